// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek and has no acoustic model, so its score judges
// no pronunciation. createEvaluator reports onInit(0). startEvaluating reports onBeginOfSpeech and records the
// microphone (16 kHz mono 16-bit PCM, AudioRecord), reporting the volume as it goes, until stopEvaluating; then it
// saves the recording as a WAV file at the ISE_AUDIO_PATH parameter and reports onEndOfSpeech and one final result in
// ISE's XML shape for the set category. The score: the recording is cut into 20 ms frames, a frame with an RMS above
// 500 counts as voiced, and total_score (0 to 5, as ISE's English scores) is 5 x the voiced time over the expected
// reading time of the text (0.4 s a word, at least 1 s), at most 5. With no voiced frame the result is rejected
// (is_rejected="true", total_score 0). cancel ends an evaluation without a result. Callbacks arrive on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechEvaluator {
    private static final int RATE = 16000;
    private static final int FRAME = RATE / 50 * 2; // bytes of 20 ms

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private volatile Thread recorder; // the recording under way
    private volatile Thread cancelled; // the last recording cancelled

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (initListener != null) evaluator.main.post(() -> initListener.onInit(0));
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    /** Starts recording an evaluation of the text (params unused here); 0, or an error code. */
    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        if (recorder != null) return 10132; // busy
        AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(FRAME * 4,
                        AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
        if (mic.getState() != AudioRecord.STATE_INITIALIZED) {
            mic.release();
            if (listener != null) main.post(() -> listener.onError(new SpeechError(20006, "录音失败")));
            return 20006;
        }
        mic.startRecording();
        if (listener != null) main.post(listener::onBeginOfSpeech);
        recorder = new Thread(() -> record(mic, text == null ? "" : text, listener), "ise-standin");
        recorder.setDaemon(true);
        recorder.start();
        return 0;
    }

    private void record(AudioRecord mic, String text, EvaluatorListener l) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] frame = new byte[FRAME];
        int voiced = 0;
        while (recorder == Thread.currentThread()) {
            int n = mic.read(frame, 0, FRAME);
            if (n < 0) break;
            pcm.write(frame, 0, n);
            long sum = 0;
            for (int i = 0; i + 1 < n; i += 2) {
                int sample = (short) ((frame[i] & 0xff) | (frame[i + 1] << 8));
                sum += (long) sample * sample;
            }
            double rms = n < 2 ? 0 : Math.sqrt(sum / (n / 2.0));
            voiced += n == FRAME && rms > 500 ? 1 : 0;
            int volume = (int) Math.min(30, rms / 100);
            byte[] data = java.util.Arrays.copyOf(frame, n);
            if (l != null && n > 0) main.post(() -> l.onVolumeChanged(volume, data));
        }
        mic.stop();
        mic.release();
        if (l == null || cancelled == Thread.currentThread()) return;
        try {
            save(pcm.toByteArray());
        } catch (IOException e) {
            main.post(() -> l.onError(new SpeechError(10102, "录音文件保存失败")));
            return;
        }
        int words = Math.max(1, text.replace("[word]", "").trim().split("\\s+").length);
        float score = voiced == 0 ? 0 : Math.min(5f, 5f * voiced * 20 / Math.max(1000f, 400f * words));
        String category = params.containsKey(SpeechConstant.ISE_CATEGORY) ? params.get(SpeechConstant.ISE_CATEGORY) : "read_sentence";
        String content = text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
        String xml = "<?xml version=\"1.0\" ?><xml_result><" + category + " lan=\""
                + (params.containsKey(SpeechConstant.LANGUAGE) ? params.get(SpeechConstant.LANGUAGE) : "en_us")
                + "\" type=\"study\"><rec_paper><read_chapter content=\"" + content + "\" total_score=\""
                + String.format(Locale.US, "%.6f", score) + "\" is_rejected=\"" + (voiced == 0) + "\"/></rec_paper></"
                + category + "></xml_result>";
        main.post(() -> {
            l.onEndOfSpeech();
            l.onResult(new EvaluatorResult(xml), true);
        });
    }

    /** The recording as a 16-bit mono WAV file at ISE_AUDIO_PATH (none set: kept nowhere). */
    private void save(byte[] pcm) throws IOException {
        String path = params.get(SpeechConstant.ISE_AUDIO_PATH);
        if (path == null) return;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + pcm.length));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1)); // PCM
            out.writeShort(Short.reverseBytes((short) 1)); // mono
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(pcm.length));
            out.write(pcm);
        }
    }

    public boolean isEvaluating() {
        return recorder != null;
    }

    public void stopEvaluating() {
        recorder = null;
    }

    public void cancel() {
        cancelled = recorder;
        recorder = null;
    }
}
