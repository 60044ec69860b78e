/*
 * Chooses and builds an OralEvaluator implementation and probes whether the microphone can record.
 * A process-wide static mode decides, on each create call, between the offline engine and the
 * iFlytek online engine, so setMode must be called before create to take effect. Every creator
 * forwards the context, both callbacks and the options map unchanged to the chosen engine's
 * constructor.
 */
package com.example.df.zhiyun.oral.oralEvaluator;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.example.df.zhiyun.oral.oralEvaluator.iflytek.IflytekOralEvaluator;

import java.util.Map;

public class OralEvaluatorFactory {

    /**
     * Shared by all callers; it starts at 0, so create builds the offline engine until setMode
     * stores some other value.
     */
    private static int mode;

    public static void setMode(int mode) {
        OralEvaluatorFactory.mode = mode;
    }

    /**
     * Only 0 selects offline; any other value, for example 1 or -1, selects the online engine.
     */
    public static OralEvaluator create(Context context, InitCallback initCallback, EvaluateCallback callback, Map<String, Object> options) {
        if (mode == 0) {
            return createOffline(context, initCallback, callback, options);
        } else {
            return createOnline(context, initCallback, callback, options);
        }
    }


    /**
     * 是否可以录音
     */
    public static boolean canRecord(Context context) {
        // On API 23 and above the method answers true at once without opening the microphone.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            return true;
        }

        // The probe uses 44100 Hz, stereo, 16-bit PCM with the smallest buffer the platform allows
        // for that format.
        int bufferSize = AudioRecord.getMinBufferSize (44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        boolean isRecording = false;// 判断是否可以进行录制

        //开始录制音频
        try {
            mAudioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // If startRecording threw or failed silently the state is not RECORDING, so the recorder
        // is released and the answer is false.
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            mAudioRecord.release();
            return false;
        }

        byte[] wavdata = new byte[1024];
        int result = mAudioRecord.read(wavdata, 0, wavdata.length);
        // A single 1024-byte read must return a positive count; zero or any negative error code
        // leaves isRecording false.
        if (result == AudioRecord.ERROR_INVALID_OPERATION || result <= 0) {
        } else {
            isRecording = true;
        }

        if (!isRecording) {
            mAudioRecord.stop();
            mAudioRecord.release();
            return false;
        }

        // On the success path the recorder is still recording, so it is stopped and released
        // before returning true.
        if (mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
            mAudioRecord.stop();
            mAudioRecord.release();
        }

        return true;
    }

    /**
     * Online mode builds the iFlytek-backed evaluator.
     */
    public static OralEvaluator createOnline(Context context, InitCallback initCallback, EvaluateCallback callback, Map<String, Object> options) {
        return new IflytekOralEvaluator(context, initCallback, callback, options);
    }

    /**
     * Offline mode builds the engine from the offline package.
     */
    public static OralEvaluator createOffline(Context context, InitCallback initCallback, EvaluateCallback callback, Map<String, Object> options) {
        return new com.example.df.zhiyun.oral.oralEvaluator.engine.offline.OfflineEvaluator(context, initCallback, callback, options);
    }

}
