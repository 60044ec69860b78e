package com.example.df.zhiyun.mvp.ui.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** Page bookkeeping for a BaseQuickAdapter list: page 1 on refresh, the next page otherwise. */
public class PaginatorHelper {
    public static final int PAGE_SIZE = 10;

    /** What the list shows when there is nothing, and whether more can be loaded. */
    public interface IPaginator {
        void setEmpty();

        void setHasMoreDataToLoad(boolean b);
    }

    /** pages loaded so far (0 before the first) */
    private int loadedPages = 0;

    /** The page to ask for (from 1): 1 on a refresh, else the one after the last page that arrived. */
    public int getPageIndex(boolean refresh) {
        return refresh ? 1 : loadedPages + 1;
    }

    /** Puts a page into the adapter (replacing the list on refresh) and ends load-more when it is short. */
    @SuppressWarnings("unchecked")
    public void onDataArrive(BaseQuickAdapter adapter, boolean refresh, List data, IPaginator paginator) {
        if (refresh) {
            loadedPages = 1;
            adapter.setNewData(data);
        } else {
            loadedPages++;
            if (data != null) {
                adapter.addData(data);
            }
        }
        boolean more = data != null && data.size() >= PAGE_SIZE;
        if (more) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd(refresh);
        }
        if (paginator != null) {
            if (adapter.getData().isEmpty()) {
                paginator.setEmpty();
            }
            paginator.setHasMoreDataToLoad(more);
        }
    }

    /** A list that comes whole (no pages). */
    @SuppressWarnings("unchecked")
    public static void onAllDataArrive(BaseQuickAdapter adapter, List data) {
        adapter.setNewData(data);
        adapter.loadMoreEnd(true);
    }
}
