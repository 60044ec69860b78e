package com.example.df.zhiyun.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The homework the user is working on, held in memory between its screens (one instance).
 * Logging out clears it.
 */
public class HomeworkCache {
    private static final HomeworkCache INSTANCE = new HomeworkCache();

    private final Map<String, Object> entries = new HashMap<>();

    private HomeworkCache() {
    }

    public static HomeworkCache getInstance() {
        return INSTANCE;
    }

    /** Forgets everything held. */
    public synchronized void clearAll(Context context) {
        entries.clear();
    }
}
