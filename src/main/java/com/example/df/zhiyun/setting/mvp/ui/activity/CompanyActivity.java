/*
 * Shows a static company page. initView supplies the layout and the setup, data and component
 * hooks are empty, so no presenter or injection is attached. Closing and loading use IView's
 * default methods, and messages appear as a snackbar.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * 关于公司页面
 *
 */
public class CompanyActivity extends BaseActivity implements IView {
    @Override
    public void killMyself() {
        IView.super.killMyself();
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_company;
    }

    @Override
    public void hideLoading() {
        IView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        IView.super.showLoading();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to a snackbar through ArmsUtils rather than a toast.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
