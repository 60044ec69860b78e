/*
 * Binds CardAnalyActivity's list and title views from an inflated layout and clears them again.
 * The constructor looks up each id under the given root and fails if a view is missing or has the
 * wrong type. unbind nulls both fields and the binding's own reference.
 */
package com.example.df.zhiyun.preview.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class CardAnalyActivity_ViewBinding implements Unbinder {
    private CardAnalyActivity activity;

    @UiThread
    public CardAnalyActivity_ViewBinding(CardAnalyActivity activity, View view) {
        this.activity = activity;
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView_answer, "field 'recyclerView'", RecyclerView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_paper_name, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardAnalyActivity target = this.activity;
        if (target == null) {
            // A second unbind finds the reference already null and throws instead of clearing
            // twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.recyclerView = null;
            target.tvTitle = null;
        }
    }
}
