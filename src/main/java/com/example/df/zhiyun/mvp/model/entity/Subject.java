package com.example.df.zhiyun.mvp.model.entity;

/**
 * A school subject as the server lists it; its id is a number sent as a String, its name is shown.
 */
public class Subject {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
