package com.example.df.zhiyun.mvp.ui.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a page of list data into an adapter: a refresh replaces the rows, a later page is added;
 * an empty page ends load-more (the empty view argument may be null and is not used here). It
 * also counts pages: getPageIndex says which one to ask for next (pages start at 1).
 */
public class PaginatorHelper {
    /** Number of the first page. */
    public static final int FIRST_PAGE = 1;

    private int nextPage = FIRST_PAGE;

    /** The page to ask for: the first one on a refresh, else the one after the last that arrived. */
    public int getPageIndex(boolean refresh) {
        if (refresh) {
            nextPage = FIRST_PAGE;
        }
        return nextPage;
    }

    @SuppressWarnings("unchecked")
    public void onDataArrive(BaseQuickAdapter adapter, boolean refresh, List data, View emptyView) {
        List rows = data == null ? new ArrayList() : data;
        nextPage = (refresh ? FIRST_PAGE : nextPage) + 1;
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
