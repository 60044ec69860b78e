/*
 * Records speech on a worker thread, rates it by how much of it is voiced, and uploads it. start()
 * opens the microphone on the caller's thread, takes a new session id and starts capture() on a
 * daemon thread. capture() reads 20 ms frames until a flag or session change ends the loop, then
 * releases the microphone and runs finish() on that same worker. finish() counts voiced frames,
 * writes the WAV file and posts upload() to the main thread. stop(), cancel() and release() only
 * flip the volatile flags; the session id and cancelledSession decide whether a finishing worker
 * reports anything.
 */
package com.example.df.zhiyun.oral.oralEvaluator.engine.offline;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.df.zhiyun.app.UserManager;
import com.example.df.zhiyun.app.request.audio.AudioUploadApi;
import com.example.df.zhiyun.oral.oralEvaluator.EvaluateCallback;
import com.example.df.zhiyun.oral.oralEvaluator.InitCallback;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluateError;
import com.example.df.zhiyun.oral.oralEvaluator.OralEvaluator;
import com.jess.arms.utils.ArmsUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The evaluator used without the iFlytek service (OralEvaluatorFactory mode 0, the default). The
 * app's own missing class, but a STAND-IN for an offline pronunciation engine: it has no acoustic
 * model and does not judge pronunciation. Each start() reports its init (CODE_SUCCESS) and records
 * the microphone itself (16 kHz mono 16-bit PCM, AudioRecord) until stop(), keeps the recording as
 * a WAV file under the cache folder, uploads it with AudioUploadApi and reports
 * {"score": Float, "url": String}: a recording without any voiced 20 ms frame (RMS above 500) is
 * reported as CODE_SILENT; otherwise the score is the share of the expected reading time (0.4 s a
 * word, at least 1 s) that had voice, 0 to 100. Callbacks arrive on the main thread.
 */
public class OfflineEvaluator implements OralEvaluator {
    /**
     * FRAME_SAMPLES = 16000 / 50 = 320 samples, one 20 ms frame, which is 640 bytes of 16-bit
     * audio.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int FRAME_SAMPLES = SAMPLE_RATE / 50;
    /**
     * The threshold is in raw 16-bit sample units, where full scale is 32767.
     */
    private static final double VOICE_RMS = 500;

    /**
     * Every callback except onStop and onCancel is posted through this main-thread handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Map<String, Object> options;
    private InitCallback initCallback;
    private EvaluateCallback callback;
    private volatile boolean recording;
    private volatile boolean cancelled;
    /**
     * Incremented by each start(). A worker keeps reading only while its id is current, and clears
     * recording only if it is still current, so it cannot end a newer session's flag.
     */
    private volatile int session;
    /**
     * -1 matches no session, because ids start at 1. cancel() and release() store the current id
     * here, and that session's worker then skips finish().
     */
    private volatile int cancelledSession = -1;
    private String text;

    public OfflineEvaluator(Context context, InitCallback initCallback, EvaluateCallback callback, Map<String, Object> options) {
        this.context = context;
        this.initCallback = initCallback;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void start(Context context, String evaluateContent, Map<String, Object> options) {
        // Ignored when there is no text or a session is still recording; no callback fires in
        // either case.
        if (TextUtils.isEmpty(evaluateContent) || recording) return;
        // The buffer holds at least four frames (320 × 2 bytes × 4 = 2560 bytes), or the device
        // minimum if that is larger.
        int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_SAMPLES * 2 * 4));
        // A recorder that fails to initialise is released and reported as CODE_FAILED, and no
        // session starts.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            error(OralEvaluateError.CODE_FAILED, "未能获得录音文件!");
            return;
        }
        text = evaluateContent;
        cancelled = false;
        final int id = ++session;
        recording = true;
        record.startRecording();
        // Posted, so onInit and onBeginOfSpeech reach the main thread only after start() has
        // returned.
        main.post(() -> {
            if (initCallback != null) initCallback.onInit(OralEvaluateError.CODE_SUCCESS);
            if (callback != null) callback.onBeginOfSpeech();
        });
        Thread worker = new Thread(() -> capture(record, id), "offline-evaluator");
        worker.setDaemon(true);
        worker.start();
    }

    private void capture(AudioRecord record, int id) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[FRAME_SAMPLES * 2];
        // The loop ends when stop(), cancel() or release() clears recording, or when a later
        // start() has changed the session.
        while (recording && session == id) {
            int n = record.read(buffer, 0, buffer.length);
            // A negative count is an AudioRecord error code; the loop ends, but the audio captured
            // so far still goes on to finish().
            if (n < 0) break;
            // When no bytes are ready, the worker waits 10 ms instead of spinning; an interrupt
            // ends the capture.
            if (n == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    break;
                }
                continue;
            }
            pcm.write(buffer, 0, n);
            // The volume runs from 0 to 30 as RMS / 100, capped: for example, RMS 1800 gives 18
            // and RMS 4000 gives 30.
            final int volume = (int) Math.min(30, rms(buffer, 0, n) / 100);
            // The chunk is copied because the next read() reuses the buffer before the posted task
            // runs.
            final byte[] chunk = java.util.Arrays.copyOf(buffer, n);
            main.post(() -> {
                if (callback != null) callback.onVolumeChanged(volume, chunk);
            });
        }
        if (session == id) recording = false;
        try {
            record.stop();
        } catch (IllegalStateException ignored) {
            // never started
        }
        record.release();
        // A cancelled or released session drops its audio with no analysis or upload. stop()
        // leaves cancelledSession unchanged, so a stopped session is analysed.
        if (cancelledSession == id) return;
        finish(pcm.toByteArray());
    }

    private void finish(byte[] pcm) {
        int voicedFrames = 0;
        // Only whole 640-byte frames are counted, and a trailing partial frame is skipped; for
        // example, 3 s of audio is 96000 bytes, or 150 frames.
        for (int at = 0; at + FRAME_SAMPLES * 2 <= pcm.length; at += FRAME_SAMPLES * 2) {
            if (rms(pcm, at, FRAME_SAMPLES * 2) > VOICE_RMS) voicedFrames++;
        }
        if (voicedFrames == 0) {
            error(OralEvaluateError.CODE_SILENT, "没有听到声音，请大声朗读");
            return;
        }
        // The same path is used for every session, so each recording overwrites the last.
        File file = new File(new File(context.getCacheDir(), "oral"), "offline.wav");
        try {
            writeWav(file, pcm);
        } catch (IOException e) {
            error(OralEvaluateError.CODE_FAILED, "未能获得录音文件!");
            return;
        }
        int words = Math.max(1, text.trim().split("\\s+").length);
        float expectedMs = Math.max(1000f, 400f * words);
        // Each voiced frame counts as 20 ms. With 45 voiced frames against 1200 ms, the score is
        // 100 × 45 × 20 / 1200 = 75; more voice than expected caps at 100.
        float score = Math.min(100f, 100f * voicedFrames * 20 / expectedMs);
        main.post(() -> upload(score, file));
    }

    private static double rms(byte[] pcm, int offset, int length) {
        long sum = 0;
        int count = 0;
        for (int i = offset; i + 1 < offset + length; i += 2) {
            // The low byte is masked to unsigned and the high byte keeps its sign, so bytes 0x00
            // and 0x80 give -32768.
            int sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            // A long is used because one squared sample can reach 2^30, and a sum of 320 of them
            // exceeds the int range.
            sum += (long) sample * sample;
            count++;
        }
        // An empty range, or a single odd byte, yields 0.
        return count == 0 ? 0 : Math.sqrt((double) sum / count);
    }

    private static void writeWav(File file, byte[] pcm) throws IOException {
        File dir = file.getParentFile();
        // Failing to create the folder becomes an IOException, which finish() reports as
        // CODE_FAILED.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // The 44-byte little-endian header gives a RIFF size of 36 + the data length, PCM format
        // 1, one channel, 16000 Hz, a byte rate of 32000, a block align of 2, 16 bits per sample,
        // and then the data length.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes("US-ASCII")).putInt(36 + pcm.length).put("WAVE".getBytes("US-ASCII"))
                .put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes("US-ASCII")).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }

    private void upload(final float score, File file) {
        // Nothing is uploaded after release() has cleared the callback.
        if (callback == null) return;
        MediaType form = MediaType.parse("multipart/form-data");
        String userId = UserManager.getInstance().getUserInfo().getId();
        // The file name is the user id plus a timestamp to the second.
        String name = userId + "-" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".wav";
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, RequestBody.create(form, file));
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(AudioUploadApi.class)
                .uploadAudio(RequestBody.create(form, "apk"), RequestBody.create(form, userId),
                        RequestBody.create(form, UserManager.getInstance().getToken(context)),
                        RequestBody.create(form, expireTime()), part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // The callback is checked again because release() may run while the upload is
                    // in flight; the URL the server returns becomes "url".
                    if (callback == null) return;
                    Map<String, Object> result = new HashMap<>();
                    result.put("score", score);
                    result.put("url", url);
                    callback.onResult(OralEvaluateError.CODE_SUCCESS, true, result);
                }, e -> {
                    if (callback != null) {
                        // Any upload failure, whatever its cause, is reported as
                        // CODE_EVALUATE_FAILED.
                        callback.onError(new OralEvaluateError(OralEvaluateError.CODE_EVALUATE_FAILED, "失败了"));
                    }
                });
    }

    private String expireTime() {
        // The value is read from the constructor's options only. A missing or non-String value
        // sends "0".
        Object v = options == null ? null : options.get("STORAGE_EXPIRE_TIME");
        return v instanceof String ? (String) v : "0";
    }

    /**
     * Posted so that errors raised on the worker reach the main thread; the callback is checked at
     * delivery time.
     */
    private void error(int code, String message) {
        main.post(() -> {
            if (callback != null) callback.onError(new OralEvaluateError(code, message));
        });
    }

    @Override
    public boolean isEvaluating(Context context) {
        return recording;
    }

    /** Ends the recording; the result (or error) follows once it is analysed and uploaded. */
    @Override
    public void stop(Context context) {
        // onStop runs synchronously on the caller's thread; the worker then leaves its loop and
        // goes on to finish().
        if (!recording) return;
        recording = false;
        if (callback != null) callback.onStop();
    }

    @Override
    public void release(Context context) {
        // Marks the session cancelled so its worker drops the audio, and nulls both callbacks so
        // tasks already posted deliver nothing.
        cancelled = true;
        cancelledSession = session;
        recording = false;
        initCallback = null;
        callback = null;
    }

    @Override
    public void cancel(Context context) {
        // Works like release(), but keeps the callbacks and calls onCancel synchronously.
        cancelled = true;
        cancelledSession = session;
        recording = false;
        if (callback != null) callback.onCancel();
    }
}
