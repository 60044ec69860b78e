/*
 * Generic web page screen on top of BaseWebActivity, opened through start with a title and a URL.
 * On page init it sets the title and triggers a refresh to load the page. Its presenter comes from
 * an analysis detail Dagger component.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebView;

import com.example.df.zhiyun.analysis.component.AnalyDetailComponent;
import com.example.df.zhiyun.analysis.component.DaggerAnalyDetailComponent;
import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.example.df.zhiyun.common.mvp.presenter.AnalyDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WebActivity extends BaseWebActivity<AnalyDetailPresenter> implements AnalyDetailView {

    /**
     * Neither field is read from the intent extras anywhere in this class; the members injector
     * has a setter for each.
     */
    String title, url;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("url", url);
        // The context is used only to build the intent; ArmsUtils starts it.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        setTitle(title);
        onRefresh();
    }

    @Override
    public void setupWebView(WebView webView) {
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AnalyDetailComponent.Builder builder = DaggerAnalyDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
}
