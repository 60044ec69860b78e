package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

/**
 * One page of the question store: the questions on this page and the total count.
 */
public class StoreSet {
    private int count;
    private List<ErrorSetItem> list;

    public int getCount() {
        return count;
    }

    public List<ErrorSetItem> getList() {
        return list;
    }
}
