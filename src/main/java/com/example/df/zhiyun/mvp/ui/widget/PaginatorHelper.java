package com.example.df.zhiyun.mvp.ui.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a page of list data into an adapter: a refresh replaces the rows, a later page is added;
 * an empty page ends load-more (the empty view argument may be null and is not used here).
 */
public class PaginatorHelper {
    @SuppressWarnings("unchecked")
    public void onDataArrive(BaseQuickAdapter adapter, boolean refresh, List data, View emptyView) {
        List rows = data == null ? new ArrayList() : data;
        if (refresh) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        if (rows.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** The whole list at once: replaces the rows and ends load-more. */
    @SuppressWarnings("unchecked")
    public static void onAllDataArrive(BaseQuickAdapter adapter, List data) {
        adapter.setNewData(data == null ? new ArrayList() : data);
        adapter.loadMoreEnd();
    }
}
