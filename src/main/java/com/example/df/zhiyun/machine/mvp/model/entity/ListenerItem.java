package com.example.df.zhiyun.machine.mvp.model.entity;

/**
 * One listening paper in the list: its id, its name and its examination type.
 */
public class ListenerItem {
    private String id;
    private String name;
    private int examinationType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getExaminationType() {
        return examinationType;
    }
}
