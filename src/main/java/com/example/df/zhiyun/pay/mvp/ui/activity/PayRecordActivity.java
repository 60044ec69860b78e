/*
 * Lists the user's payment records on top of the shared refresh-list screen. Pull-to-refresh calls
 * the presenter's loadPayRecords with true, and a load-more request calls it with false, while
 * isLoadMoreEnabled reports load-more as off to the base class. The loading callbacks drive the
 * refresh indicator, and tapping a record does nothing.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity;
import com.example.df.zhiyun.pay.di.DaggerPayRecordComponent;
import com.example.df.zhiyun.pay.di.PayRecordComponent;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
import com.example.df.zhiyun.pay.mvp.presenter.PayRecordPresenter;

public class PayRecordActivity extends BaseRefreshListActivity<PayRecordPresenter> implements PayCenterBaseView {

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PayRecordComponent.Builder builder = DaggerPayRecordComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        // true marks a full refresh; onLoadMoreRequested passes false instead.
        mPresenter.loadPayRecords(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadPayRecords(false);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Fixed at false for this screen, whatever the list holds.
        return false;
    }

    @Override
    public void showLoading() {
        // showLoading() and hideLoading() only switch the pull-to-refresh indicator on and off.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        PayCenterBaseView.super.killMyself();
    }
}
