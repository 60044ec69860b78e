/*
 * Base for list screens with pull-to-refresh. It supplies a shared layout and, from setupViews,
 * wires the swipe layout and the RecyclerView. The layout manager, item decoration and adapter are
 * public fields that must be set before setupViews runs. The subclass decides whether paging is on
 * and handles the refresh, item click and load-more callbacks.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseRefreshListActivity<P extends IPresenter> extends BaseActivity<P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * setupRecyclerView reads these three fields but never creates them, so they must be filled by
     * injection first; the adapter is dereferenced without a null check.
     */
    public RecyclerView.ItemDecoration itemDecoration;
    public RecyclerView.LayoutManager layoutManager;
    public BaseQuickAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.base_activity_refresh_recycler;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        setupSwipeRefresh();
        setupRecyclerView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 是否加载更多
     */
    public abstract boolean isLoadMoreEnabled();

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setEnabled(true);
        // The activity itself receives pull gestures through onRefresh, which subclasses
        // implement.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        // The load-more listener is attached only when paging is enabled. With a preload number of
        // 2, the adapter asks for the next page when scrolling comes within two items of the
        // list's end.
        if (isLoadMoreEnabled()) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setEnableLoadMore(true);
            adapter.setPreLoadNumber(2);
        }
        // The adapter is attached only after its listeners are in place.
        recyclerView.setAdapter(adapter);
    }

}
