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
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
