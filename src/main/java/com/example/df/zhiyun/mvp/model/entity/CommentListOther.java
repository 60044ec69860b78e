/*
 * Couples a url string with a list of BelongClass; both are plain fields, null until their setters
 * run.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class CommentListOther {
    String url;
    List<BelongClass> list;

    public List<BelongClass> getList() {
        return list;
    }

    public String getUrl() {
        return url;
    }

    public void setList(List<BelongClass> list) {
        this.list = list;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
