/*
 * Formats epoch milliseconds as date text in several fixed patterns; each call builds a new
 * SimpleDateFormat with the Chinese locale, which formats in the device's default time zone.
 */
package com.example.df.zhiyun.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times (epoch milliseconds) as text.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /** e.g. 2020-06-20 09:30 */
    public static String formatTime(long millis) {
        // Gives the same text as formatDateTime and formatOrderTime, but builds its formatter
        // inline.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * A fresh formatter per call means concurrent callers share no formatter state.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** e.g. 2020-06-20 */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** e.g. 2020-06-20 09:30 (message times) */
    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** e.g. 2020-06-20 09:30 (order list rows) */
    public static String formatOrderTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** e.g. 2020.06.20 09:30 (payment record rows) */
    public static String formatRecordTime(long millis) {
        return format("yyyy.MM.dd HH:mm", millis);
    }

    /** e.g. 2020年06月 */
    public static String formatYearMonth(long millis) {
        // The year and month characters are literal text in the pattern, so June 2020 gives
        // 2020年06月.
        return format("yyyy年MM月", millis);
    }
}
