// Stand-in for iFlytek MSC speech evaluation (com.iflytek.cloud, Msc.jar + libmsc.so), which no registry serves.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek, records nothing and scores nothing (it cannot
// hear speech); only the members the app calls.
// createEvaluator reports onInit(0). startEvaluating reports onBeginOfSpeech; stopEvaluating reports onEndOfSpeech and
// then one final result in ISE's XML shape for the set category, marked is_rejected="true" with total_score 0, i.e.
// "no speech evaluated". cancel ends an evaluation without a result. Callbacks arrive on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private EvaluatorListener listener;
    private String text;
    private boolean evaluating;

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

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Starts an evaluation of the text (params unused here). */
    public int startEvaluating(String text, String params, EvaluatorListener listener) {
        this.text = text;
        this.listener = listener;
        evaluating = true;
        if (listener != null) main.post(listener::onBeginOfSpeech);
        return 0;
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public void stopEvaluating() {
        if (!evaluating) return;
        evaluating = false;
        final EvaluatorListener l = listener;
        if (l == null) return;
        final String category = params.containsKey(SpeechConstant.ISE_CATEGORY)
                ? params.get(SpeechConstant.ISE_CATEGORY) : "read_sentence";
        final String content = text == null ? "" : text.replace("&", "&amp;").replace("\"", "&quot;")
                .replace("<", "&lt;").replace(">", "&gt;");
        main.post(() -> {
            l.onEndOfSpeech();
            l.onResult(new EvaluatorResult("<?xml version=\"1.0\" ?><xml_result><" + category
                    + " lan=\"" + (params.containsKey(SpeechConstant.LANGUAGE) ? params.get(SpeechConstant.LANGUAGE) : "en_us")
                    + "\" type=\"study\"><rec_paper><read_chapter content=\"" + content
                    + "\" total_score=\"0.000000\" is_rejected=\"true\"/></rec_paper></" + category
                    + "></xml_result>"), true);
        });
    }

    public void cancel() {
        evaluating = false;
        listener = null;
    }
}
