package com.example.df.zhiyun.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, per screen type (1 oral exercise, 2 situational dialogue, 4 word dictation), the http buffer
 * size the player last reported when its buffering ended, and how many evaluations ended on that
 * screen, in the "player_buffer" preferences. The screens call it under several names:
 * onBufferEnd / resumeBuffering(ctx, type, size) / report(ctx, type, size) record a buffer size;
 * onEvaluateEnd / resumeBuffering(ctx, type) / report(ctx, type) count an ended evaluation.
 */
public class PlayerBufferHelper {
    private static final PlayerBufferHelper INSTANCE = new PlayerBufferHelper();

    public static PlayerBufferHelper getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("player_buffer", Context.MODE_PRIVATE);
    }

    public void report(Context context, int type, long httpBufferSize) {
        prefs(context).edit().putLong("buffer_" + type, httpBufferSize).apply();
    }

    public void report(Context context, int type) {
        SharedPreferences p = prefs(context);
        p.edit().putInt("evaluated_" + type, p.getInt("evaluated_" + type, 0) + 1).apply();
    }

    public void onBufferEnd(Context context, int type, long httpBufferSize) {
        report(context, type, httpBufferSize);
    }

    public void resumeBuffering(Context context, int type, long httpBufferSize) {
        report(context, type, httpBufferSize);
    }

    public void onEvaluateEnd(Context context, int type) {
        report(context, type);
    }

    public void resumeBuffering(Context context, int type) {
        report(context, type);
    }
}
