package com.example.df.zhiyun.mvp.ui.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging of a list screen: which page to ask for next, and how an arriving page goes into the
 * adapter (a refresh replaces the list, a later page is appended; a page shorter than PAGE_SIZE
 * ends loading more).
 */
public class PaginatorHelper {
    /** Items the server sends per page (the calls ask for size 10). */
    public static final int PAGE_SIZE = 10;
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

    /**
     * Puts a page that arrived into the adapter. emptyView (may be null) is shown when a refresh
     * brings nothing.
     */
    @SuppressWarnings("unchecked")
    public void onDataArrive(BaseQuickAdapter adapter, boolean refresh, List data, View emptyView) {
        List items = data == null ? new ArrayList() : data;
        if (refresh) {
            nextPage = FIRST_PAGE;
            adapter.setNewData(new ArrayList(items));
            if (emptyView != null && items.isEmpty()) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            adapter.addData(items);
        }
        nextPage++;
        if (items.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** A list that comes whole (no paging): replaces the adapter's items, no more to load. */
    @SuppressWarnings("unchecked")
    public static void onAllDataArrive(BaseQuickAdapter adapter, List data) {
        adapter.setNewData(data == null ? new ArrayList() : new ArrayList(data));
        adapter.loadMoreEnd(true);
    }
}
