/*
 * Holds three values with getters and setters and no other logic: a msg string, an int voice and
 * isBuy, which is kept as a String rather than a boolean.
 */
package com.example.df.zhiyun.pay.mvp.model.entity;

public class FlowCountRequest {

    private String msg;
    private int voice;
    private String isBuy;

    public String getMsg() {
        return msg;
    }

    public int getVoice() {
        return voice;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }
}
