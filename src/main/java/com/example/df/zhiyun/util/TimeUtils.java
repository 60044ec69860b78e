package com.example.df.zhiyun.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of epoch-millisecond times. */
public final class TimeUtils {
    private TimeUtils() {
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy-MM-dd */
    public static String formatDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm (order list rows) */
    public static String formatOrderTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy.MM.dd HH:mm (payment record rows) */
    public static String formatRecordTime(long time) {
        return format("yyyy.MM.dd HH:mm", time);
    }

    /** yyyy年MM月 */
    public static String formatYearMonth(long time) {
        return format("yyyy年MM月", time);
    }
}
