/*
 * Butter Knife binding for BaseWebActivity. It assigns the swipe refresh layout, progress bar and
 * WebView from the root view, and unbind nulls them again.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
    private BaseWebActivity target;

    @UiThread
    public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The progress bar field is bound from the pb id, not from an id that matches the field
        // name.
        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.pb, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source,
                R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebActivity target = this.target;
        // Unbinding twice throws, since the first call clears target; the view fields are nulled
        // only after this check passes.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.webView = null;
    }
}
