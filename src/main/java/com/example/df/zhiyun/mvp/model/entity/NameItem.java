package com.example.df.zhiyun.mvp.model.entity;

/**
 * A named choice, such as one grade or one term of GradeInfo.
 */
public class NameItem {
    private String name;

    public String getName() {
        return name;
    }
}
