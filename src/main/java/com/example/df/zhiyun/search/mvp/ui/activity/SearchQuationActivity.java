/*
 * Hosts a screen that only sets a translucent status bar and inflates its layout; initData() makes
 * no data request. Its presenter comes through its own Dagger component, and showMessage() shows
 * the given text in a snackbar.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.component6.DaggerSearchQuationComponent;
import com.example.df.zhiyun.di.component6.SearchQuationComponent;
import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.example.df.zhiyun.search.mvp.presenter.SearchQuationPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Screen with only status-bar setup and a layout. Unlike the other two, it holds no HUD field, and
 * hideLoading() and showLoading() delegate to IView's defaults.
 */
public class SearchQuationActivity extends BaseActivity<SearchQuationPresenter> implements PdfPreviewView {

    @Override
    public void killMyself() {
        PdfPreviewView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is made fully transparent (alpha 0) with no view offset.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this,0,null);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component built here fills mPresenter, though nothing in this class calls it.
        SearchQuationComponent.Builder builder = DaggerSearchQuationComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.searchQuationModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_quation;
    }

    @Override
    public void showLoading() {
        PdfPreviewView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        PdfPreviewView.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike PdfSearchActivity, there is no null guard here: the message goes straight to the
        // snackbar helper.
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }
}
