package com.example.df.zhiyun.mvp.model.entity;

import java.io.Serializable;

/**
 * Envelope of every server answer: code 1 is success, 101 an expired session; message says why
 * a request failed.
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
