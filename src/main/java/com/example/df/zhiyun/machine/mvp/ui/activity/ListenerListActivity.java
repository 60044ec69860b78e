/*
 * Paged, pull-to-refresh list of listening items. setupViews wires the RecyclerView and the
 * SwipeRefreshLayout and then asks the presenter for the first page with loadList(true). Pulling
 * down calls loadList(true) again, and reaching the end of the list calls loadList(false). The
 * presenter drives the refresh spinner through showLoading and hideLoading, and a row tap opens
 * ListenerHeadActivity for that item.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.di.component2.DaggerListenerListComponent;
import com.example.df.zhiyun.di.component2.ListenerListComponent;
import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.zhiyun.machine.mvp.presenter.ListenerListPresenter;
import com.jess.arms.di.component.AppComponent;

public class ListenerListActivity extends BaseActivity<ListenerListPresenter> implements ActivityView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Neither field is assigned in this class, and initRecyclerView dereferences adapter, so
     * adapter must be set before setupViews runs.
     */
    BaseQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this::onItemClick);
        // Passing the RecyclerView lets the adapter detect when the list end is reached and call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);//设置下拉刷新监听
        swipeRefreshLayout.setEnabled(true);//设置是否可滑动
        // The spinner cycles through these four colours while refreshing.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);//设置进度条颜色
    }

    @Override
    public void killMyself() {
        // killMyself uses the ActivityView default rather than calling finish() directly.
        ActivityView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    // 如果没有引入 Dagger2 则会报错,请在 build 完成后再执行此段代码
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ListenerListComponent.Builder builder = DaggerListenerListComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.base_activity_refresh_recycler;
    }

    @Override
    public void hideLoading() {
        // hideLoading() ends the pull-to-refresh spinner and showLoading() starts it.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // The list and the refresh views are configured before the first load, so the adapter and
        // the spinner already exist when the presenter answers.
        initRecyclerView();
        initSwipeRefresh();
        mPresenter.loadList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row in the adapter's data is a ListenerItem. The position comes
        // from the same adapter, so it indexes getData() directly.
        ListenerItem item = (ListenerItem) adapter.getData().get(position);
        ListenerHeadActivity.start(this, item.getName(), item.getId(), item.getExaminationType());
    }

    @Override
    public void onLoadMoreRequested() {
        // false is passed only here, for load-more; the first load and pull-to-refresh both pass
        // true.
        mPresenter.loadList(false);
    }

    @Override
    public void onRefresh() {

        mPresenter.loadList(true);
    }

    @Override
    public Activity getActivity() {
        // Hands the presenter this activity through the view contract.
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
