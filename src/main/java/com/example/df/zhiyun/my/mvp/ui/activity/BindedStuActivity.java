/*
 * Shows a paged, pull-to-refresh list and leaves the loading of its rows to BindedStuPresenter. A
 * pull-down calls loadData(true) and reaching the end of the list calls loadData(false), so the
 * presenter decides whether to replace or append rows. The Dagger component built in
 * setupActivityComponent supplies the presenter and takes this activity as its SimpleView.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.di.component3.BindedStuComponent;
import com.example.df.zhiyun.di.component3.DaggerBindedStuComponent;
import com.example.df.zhiyun.di.module3.SimpleView;
import com.example.zhiyun.my.mvp.presenter.BindedStuPresenter;
import com.jess.arms.di.component.AppComponent;

public class BindedStuActivity extends BaseRefreshListActivity<BindedStuPresenter> implements SimpleView {


    @Override
    public boolean isLoadMoreEnabled() {
        // Returning true makes the base list call onLoadMoreRequested when the user scrolls to the
        // end.
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build(), and injection
        // must finish before mPresenter is used.
        BindedStuComponent.Builder builder = DaggerBindedStuComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        SimpleView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        // Loading is shown only through the swipe-refresh spinner, not through a separate dialog.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadData(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadData(true);
    }

}
