// PLAIN STAND-IN for an outside service (iFlytek MSC speech evaluation, Msc.jar + libmsc.so, not served by any
// registry): it does not contact iFlytek and cannot hear or score speech.
// startEvaluating reports the begin of speech; stopEvaluating writes a short silent WAV recording to the
// ISE_AUDIO_PATH parameter (when set), reports the end of speech and one final result that says the speech
// was not scored (total_score="0", is_rejected="true", except_info="not_scored"). cancel ends without a
// result. Callbacks come on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    private static final int SAMPLE_RATE = 16000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private EvaluatorListener listener;
    private String text;
    private boolean evaluating;

    private SpeechEvaluator() {
    }

    /** A new evaluator; the listener hears onInit(0) once it is "ready". */
    public static SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (initListener != null) {
            evaluator.main.post(() -> initListener.onInit(0));
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Starts "recording" for the text; an empty text is an error (code 20009, as no text to read). */
    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        if (TextUtils.isEmpty(text)) {
            if (listener != null) {
                main.post(() -> listener.onError(new SpeechError(20009, "评测文本为空")));
            }
            return 20009;
        }
        this.text = text;
        this.listener = listener;
        this.evaluating = true;
        if (listener != null) {
            main.post(listener::onBeginOfSpeech);
        }
        return 0;
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    /** Ends the recording and reports the (unscored) result. */
    public void stopEvaluating() {
        if (!evaluating) {
            return;
        }
        evaluating = false;
        EvaluatorListener l = listener;
        String path = params.get(SpeechConstant.ISE_AUDIO_PATH);
        if (path != null) {
            try {
                writeSilentWav(path);
            } catch (IOException e) {
                if (l != null) {
                    main.post(() -> l.onError(new SpeechError(10102, "录音文件写入失败: " + e.getMessage())));
                }
                return;
            }
        }
        String category = params.containsKey(SpeechConstant.ISE_CATEGORY) ? params.get(SpeechConstant.ISE_CATEGORY) : "read_sentence";
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><xml_result><" + category + " lan=\""
                + (params.containsKey(SpeechConstant.LANGUAGE) ? params.get(SpeechConstant.LANGUAGE) : "en_us")
                + "\"><rec_paper><read_chapter content=\"" + text.replace("\"", "&quot;").replace("<", "&lt;")
                + "\" total_score=\"0\" is_rejected=\"true\" except_info=\"not_scored\"/></rec_paper></" + category + "></xml_result>";
        if (l != null) {
            main.post(() -> {
                l.onEndOfSpeech();
                l.onResult(new EvaluatorResult(xml), true);
            });
        }
    }

    /** Ends without a result. */
    public void cancel() {
        evaluating = false;
        listener = null;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private static void writeSilentWav(String path) throws IOException {
        int samples = SAMPLE_RATE / 2; // half a second of silence, 16-bit mono
        int dataSize = samples * 2;
        byte[] header = new byte[44];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, 36 + dataSize);
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        header[20] = 1; // PCM
        header[22] = 1; // mono
        putInt(header, 24, SAMPLE_RATE);
        putInt(header, 28, SAMPLE_RATE * 2);
        header[32] = 2;
        header[34] = 16;
        putAscii(header, 36, "data");
        putInt(header, 40, dataSize);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(header);
            out.write(new byte[dataSize]);
        }
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
