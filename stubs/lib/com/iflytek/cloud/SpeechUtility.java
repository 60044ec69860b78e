// Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud, Msc.jar), not served by any registry.
// PLAIN STAND-IN for an outside service: it does not contact iFlytek; createUtility keeps the context and the
// parameter string (e.g. "appid=...") and returns the one instance.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility instance;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    /** Creates (or replaces) the single utility for these parameters and returns it. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        Context app = context == null ? null : context.getApplicationContext();
        instance = new SpeechUtility(app != null ? app : context, params);
        return instance;
    }
}
