package com.example.df.zhiyun.search.mvp.model.entity;

/**
 * One topic of the help centre: its title, its icon and the address of its page.
 */
public class HelpCenterItem {
    private String name;
    private int resId;
    private String url;

    public HelpCenterItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
