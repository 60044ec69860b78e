/*
 * Wraps a data string behind one getter and setter, while the other fields stay private.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class Sentence {
    private String data;
    private float score;
    private String audioPath;
    private String transData;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
