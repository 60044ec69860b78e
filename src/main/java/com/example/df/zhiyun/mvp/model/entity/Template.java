package com.example.df.zhiyun.mvp.model.entity;

/**
 * A lesson-plan template or one node of a plan tree (getTemplates): a folder opens its children,
 * a file (isFile == 1) opens its resource pictures by id and uuid.
 */
public class Template {
    private String id;
    private String name;
    private String time;
    private String price;
    private String cover;
    private int isFile;
    private String uuid;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }

    public int getIsFile() {
        return isFile;
    }

    public String getUuid() {
        return uuid;
    }
}
