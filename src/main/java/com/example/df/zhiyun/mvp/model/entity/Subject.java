package com.example.df.zhiyun.mvp.model.entity;

/**
 * A school subject as the server lists it; its id is a number sent as a String.
 */
public class Subject {
    private String id;

    public String getId() {
        return id;
    }
}
