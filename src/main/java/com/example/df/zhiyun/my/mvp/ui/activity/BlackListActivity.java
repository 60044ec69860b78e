/*
 * Lists blacklisted students and lets the user remove one after a confirmation. A refresh asks
 * BlackListPresenter.loadBlackList for the whole list, because load-more is turned off. A click on
 * a row's child view opens one reused BlackListDialog that holds the row position, and confirming
 * passes that position to removeFromBlackList. The swipe spinner shows list loading, and a
 * progress HUD, when one is set, shows progress for an action.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.di.component3.BlackListComponent;
import com.example.df.zhiyun.mine.di.component.DaggerBlackListComponent;
import com.example.df.zhiyun.di.module3.ToggleView;
import com.example.df.zhiyun.dialog.BlackListDialog;
import com.example.zhiyun.my.mvp.presenter.BlackListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

public class BlackListActivity extends BaseRefreshListActivity<BlackListPresenter> implements ToggleView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    public boolean isLoadMoreEnabled() {
        // The list arrives in one request, so onLoadMoreRequested is never triggered and stays
        // empty.
        return false;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BlackListComponent.Builder builder = DaggerBlackListComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        ToggleView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        super.setupViews(savedInstanceState);
        // Every child view click in a row, whatever its id, goes to onItemChildClick and opens the
        // removal dialog.
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onClick(View v) {

    }

    KProgressHUD progressHud;

    @Override
    public void hideProgress() {
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void showProgress() {
        // A HUD that is already visible is dismissed before show so it restarts rather than being
        // shown twice; while progressHud is null nothing is shown.
        if (progressHud != null) {
            if (progressHud.isShowing()) progressHud.dismiss();
            progressHud.show();
        }
    }

    BlackListDialog confirmDialog;

    /**
     * The position comes back from the dialog, set in onItemChildClick, so the presenter acts on
     * the row that was tapped; cancel does nothing.
     */
    private BlackListDialog.BlackListCallback confirmListener = new BlackListDialog.BlackListCallback() {
        @Override
        public void onSelect(int position) {
            mPresenter.removeFromBlackList(position);
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open dialogs and the HUD are dismissed as the activity is destroyed so they do not
        // outlive its window.
        if (confirmDialog != null && confirmDialog.isShowing()) confirmDialog.dismiss();
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The dialog is built once and reused, and its text asks the user to confirm removal from
        // the blacklist. Calling dismiss before setPosition and show resets it when another row is
        // tapped while it is still open.
        if (confirmDialog == null) confirmDialog = new BlackListDialog(this, "移除黑名单", "移除黑名单后，该学生可以重新加入此班级，是否确定要移除黑名单？", confirmListener);
        confirmDialog.dismiss();
        confirmDialog.setPosition(position);
        confirmDialog.show();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {
        // A pull-down reloads the whole blacklist.
        mPresenter.loadBlackList();
    }
}
