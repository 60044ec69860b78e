/*
 * Pairs a content list id with a name; both are strings with a getter and setter each and read
 * null until set.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class SituationContentItem {
    private String contentListId;
    private String name;

    public String getContentListId() {
        return contentListId;
    }

    public String getName() {
        return name;
    }

    public void setContentListId(String contentListId) {
        this.contentListId = contentListId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
