package com.example.df.zhiyun.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times for display.
 */
public class TimeUtils {
    private TimeUtils() {
    }

    /** A time in milliseconds since 1970 as "yyyy-MM-dd HH:mm" (local time zone). */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }
}
