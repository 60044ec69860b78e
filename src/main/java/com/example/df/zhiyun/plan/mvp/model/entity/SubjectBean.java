/*
 * Mutable holder for one subject entry's key and connotation strings; both stay null until their
 * setters run.
 */
package com.example.df.zhiyun.plan.mvp.model.entity;

public class SubjectBean {

    private String connotation;
    private String key;

    public String getConnotation() {
        return connotation;
    }

    public String getKey() {
        return key;
    }

    public void setConnotation(String connotation) {
        this.connotation = connotation;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
