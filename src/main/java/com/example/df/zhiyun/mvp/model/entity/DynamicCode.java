package com.example.df.zhiyun.mvp.model.entity;

/** A dynamic authorisation code: six characters, the explanation, and when it expires (epoch seconds). */
public class DynamicCode {
    private String code;
    private String content;
    private long time;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
