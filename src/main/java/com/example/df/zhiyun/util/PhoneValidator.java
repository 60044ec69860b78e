/*
 * Validates phone number strings with one regular expression.
 */
package com.example.df.zhiyun.util;

import java.util.regex.Pattern;

public class PhoneValidator {

    public static boolean isValidPhone(String phoneStr) {

        // Pattern.matches needs a full-string match: optional "+digits", then "1", a digit from 2
        // to 9, then nine more digits, e.g. "13812345678".
        String phoneRegex = "(\\+\\d+)?1[23456789]\\d{9}$";
        return Pattern.matches(phoneRegex, phoneStr);
    }
}
