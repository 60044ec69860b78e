package com.example.df.zhiyun.common.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

/**
 * A screen that shows one web page: a title bar with a back arrow, a thin progress bar while the
 * page loads, and the WebView inside a pull-to-refresh layout. Pulling down (or onRefresh())
 * loads getUrl() again. Links open inside the WebView, and back (key or arrow) goes back in its history first.
 * Subclasses give the url, may adjust the WebView in setupWebView, and start loading in initPage
 * (called once the views are set up).
 */
public abstract class BaseWebActivity<P extends IPresenter> extends BaseActivity<P>
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.pb)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Called after the WebView is set up; subclasses set the title and load the page here.
     */
    public abstract void initPage(@Nullable Bundle savedInstanceState);

    /**
     * Lets a subclass adjust the WebView (settings, clients) before the page is loaded.
     */
    public abstract void setupWebView(WebView webView);

    /**
     * The address of the page to show.
     */
    public abstract String getUrl();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
        updateToolbarTitle(getTitle());
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        configureWebView();
        setupWebView(webView);
        initPage(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) links stay in this WebView; other schemes are left to the WebView.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if (newProgress >= 100) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is shown only when the screen was given none.
                if (TextUtils.isEmpty(getTitle()) && !TextUtils.isEmpty(title)) {
                    updateToolbarTitle(title);
                }
            }
        });
    }

    /**
     * Loads getUrl() from the start; with no url there is nothing to load.
     */
    @Override
    public void onRefresh() {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            swipeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        updateToolbarTitle(title);
    }

    private void updateToolbarTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.toolbar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the layout and destroyed before the views are unbound.
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void killMyself() {
        finish();
    }
}
