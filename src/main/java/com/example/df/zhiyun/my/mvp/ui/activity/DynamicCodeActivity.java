/*
 * Requests a dynamic authorization code on entry and shows it one character per view across six
 * text views. The presenter's explanatory text goes into tvExplain through showMessage, while
 * showSnackbar is the path for transient notices.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mine.di.component.DaggerDynamicCodeComponent;
import com.example.df.zhiyun.mine.di.component.DynamicCodeComponent;
import com.example.df.zhiyun.di.module3.ToastView;
import com.example.zhiyun.my.mvp.presenter.DynamicCodePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 动态授权码页面
 */
public class DynamicCodeActivity extends BaseActivity<DynamicCodePresenter> implements ToastView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DynamicCodeComponent.Builder builder = DaggerDynamicCodeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void killMyself() {
        ToastView.super.killMyself();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynamic_code;
    }

    public void showSnackbar(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * The six code views in display order; index i shows the i-th character of the code.
     */
    int[] codeViewIds = new int[]{R.id.tv_code_0, R.id.tv_code_1, R.id.tv_code_2, R.id.tv_code_3, R.id.tv_code_4, R.id.tv_code_5};

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The code is requested as soon as data setup runs, with no user action.
        mPresenter.fetchDynamicCode();
    }

    KProgressHUD progressHud;

    @Override
    public void hideLoading() {
        if (progressHud != null) progressHud.dismiss();
    }

    @Override
    public void showLoading() {

        // A HUD that is already visible is dismissed before show so it restarts; nothing is shown
        // while progressHud is null.
        if (progressHud != null) {
            if (progressHud.isShowing()) progressHud.dismiss();
            progressHud.show();
        }
    }

    @Override
    public void showCode(String code) {
        // A null or empty code leaves any digits already on screen unchanged.
        if (TextUtils.isEmpty(code)) return;
        // The loop stops at the shorter of the code and the six views: "12345" fills five views
        // and leaves the sixth as it was, and "1234567" shows only "123456".
        for (int i = 0; i < Math.min(code.length(), codeViewIds.length); i++) {
            ((TextView) findViewById(codeViewIds[i])).setText(code.charAt(i) + "");
        }
    }

    @Override
    public void showMessage(String message) {
        // In this screen showMessage writes into the explanation text instead of showing a
        // snackbar.
        tvExplain.setText(message);
    }
}
