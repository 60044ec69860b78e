/*
 * Exception that pairs a numeric status code with a message; the static codes are the values
 * evaluators pass to InitCallback, EvaluateCallback results and errors, and toString yields only
 * the message.
 */
package com.example.df.zhiyun.oral.oralEvaluator;

public class OralEvaluateError extends Exception {
    public static int CODE_SUCCESS = 0;
    public static int CODE_FAILED = 1;
    public static int CODE_PARSE_ERROR = 2;
    public static int CODE_EVALUATE_FAILED = 3;
    public static int CODE_SILENT = 4;
    public static int CODE_OTHER = 5;

    private int code;
    private String message;

    /**
     * The message is kept both in the superclass and in the local field so getMessage and toString
     * return the same text.
     */
    public OralEvaluateError(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return message;
    }
}
