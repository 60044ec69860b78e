package com.example.df.zhiyun.util;

import android.content.Intent;
import android.text.TextUtils;

/**
 * Reading string extras without null checks at every caller, and joining texts for display.
 */
public class IntentUtils {

    private IntentUtils() {
    }

    /**
     * The string extra under key, or "" when the intent or the extra is missing (never null, so
     * the Dagger providers that check for null accept a screen started without it).
     */
    public static String getStringExtra(Intent intent, String key) {
        if (intent == null) {
            return "";
        }
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    public static String getString(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    public static String getStringFromIntent(Intent intent, String key) {
        return getStringExtra(intent, key);
    }

    /**
     * value, or defaultValue when value is null or empty.
     */
    public static String getOrDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * The parts one after another; a null part adds nothing.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    public static String joinLabel(String label, Object value) {
        return concat(label, value);
    }

    public static String joinText(String label, Object value) {
        return concat(label, value);
    }
}
