package com.example.df.zhiyun.mvp.model.entity;

/**
 * A group of practice papers: its id, its name and the examination type its papers open with.
 */
public class PaperGroup {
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
