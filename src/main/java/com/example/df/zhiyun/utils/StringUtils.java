package com.example.df.zhiyun.utils;

/**
 * Text helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /** The parts one after another; null parts are left out. */
    public static CharSequence concat(CharSequence... parts) {
        StringBuilder s = new StringBuilder();
        for (CharSequence part : parts) {
            if (part != null) {
                s.append(part);
            }
        }
        return s;
    }
}
