/*
 * Shows a pull-to-refresh list of resource items under the given title. Tapping a row opens a
 * GallaryDialog built from that row's position and the adapter's full data. adapter, layoutManager
 * and itemDecoration must be assigned before setupViews, because initRecyclerView uses them
 * without null checks. The first load in setupViews and each swipe gesture both call
 * mPresenter.loadResources. showLoading and hideLoading switch the refresh spinner on and off, so
 * both kinds of load show the same indicator.
 */
package com.example.df.zhiyun.plan.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.example.df.zhiyun.common.mvp.ui.widget.GallaryDialog;
import com.example.df.zhiyun.plan.di.component.DaggerPlanResourceComponent;
import com.example.df.zhiyun.plan.di.component.PlanResourceComponent;
import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.mvp.presenter.PlanResourcePresenter;

public class PlanResourceActivity extends BaseActivity<PlanResourcePresenter>
        implements EmptyViewContract, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    String title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.ItemDecoration itemDecoration;
    private Dialog galleryDialog;

    private void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        // The activity handles row clicks itself through onItemClick.
        adapter.setOnItemClickListener(this);
        // Load-more is switched off, so scrolling to the end of the list does not request another
        // page.
        adapter.setEnableLoadMore(false);
        recyclerView.setAdapter(adapter);
    }

    private void initSwipeRefresh() {
        // Converts 10dp to pixels for the screen density, for example 20px at density 2.0. The
        // top, left and right sides get this padding, and the bottom stays 0.
        int padding = com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F);
        recyclerView.setPadding(padding, padding, padding, 0);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light
                , android.R.color.holo_orange_light, android.R.color.holo_green_light);
    }

    public static void start(Context context, String id, String uuid, String title) {
        Intent intent = new Intent(context, PlanResourceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("uuid", uuid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void killMyself() {
        EmptyViewContract.super.killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PlanResourceComponent.Builder builder = DaggerPlanResourceComponent.builder();
        builder.appComponent(appComponent);
        // The activity is handed to the component as its EmptyViewContract view.
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.base_activity_refresh_recycler;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // Stopping the spinner here also ends a refresh that the user started with a pull gesture.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        setTitle(title);
        initSwipeRefresh();
        initRecyclerView();
        // The first load starts only after the refresh listener and the adapter are wired, so
        // results have a list to land in.
        mPresenter.loadResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open dialog is dismissed so its window does not outlive the activity; only the most
        // recently opened dialog is tracked.
        if (galleryDialog != null && galleryDialog.isShowing()) {
            galleryDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each click builds a new dialog and overwrites galleryDialog. position is 0-based, so
        // tapping the third row passes 2 along with the whole data list.
        galleryDialog = new GallaryDialog(this, position, adapter.getData());
        galleryDialog.show();
    }

    @Override
    public void onRefresh() {
        // A pull gesture reloads the whole list through the same presenter call used for the first
        // load.
        mPresenter.loadResources();
    }
}
