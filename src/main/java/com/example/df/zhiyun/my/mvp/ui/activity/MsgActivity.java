/*
 * Shows a message list whose loading is driven by MsgPresenter. setupActivityComponent builds the
 * component and injects this activity, and initData then wires the list and starts the first
 * fetch. Every user gesture is passed on to the presenter: pull-to-refresh and the first load call
 * fetchMessages(true), reaching the list's end calls fetchMessages(false), and a tap calls
 * readMessage. The presenter reports back through showLoading, hideLoading and showMessage.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.HostActivityView;
import com.example.df.zhiyun.my.mvp.ui.activity.di.DaggerMsgComponent;
import com.example.zhiyun.my.mvp.presenter.MsgPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import butterknife.BindView;

/**
 * "我的消息": the user's messages page by page (MessageAdapter: time, text, a dot while unread);
 * tapping one marks it read (MsgPresenter.readMessage).
 */
public class MsgActivity extends BaseActivity<MsgPresenter> implements HostActivityView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_left_title)
    TextView tvParent;

    /**
     * This class never assigns these three fields, yet initData uses them at once, so they must be
     * non-null before initData runs.
     */
    RecyclerView.LayoutManager layoutManager;
    BaseQuickAdapter adapter;
    RecyclerView.ItemDecoration itemDecoration;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The left toolbar title works as a back button.
        tvParent.setOnClickListener(v -> finish());
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(this);
        // Passing recyclerView ties the load-more trigger to scrolling this list. Load-more stays
        // off until it is enabled on the next line.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
        // The first fetch uses the same argument as a pull-to-refresh.
        mPresenter.fetchMessages(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.fetchMessages(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.fetchMessages(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the adapter position is sent; the presenter must map it to its own copy of the
        // list, so the adapter and the presenter must stay in the same order.
        mPresenter.readMessage(position);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Loading started by the presenter shows the same spinner as a pull-to-refresh, and
        // hideLoading stops both.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
