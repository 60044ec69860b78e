package com.example.df.zhiyun.mvp.model.entity;

/**
 * One entry of the home screen's scan menu: its name and its icon (a drawable resource id).
 */
public class ScanItem {
    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
