/*
 * Looks up the swipe layout, list, comment box, count label and send button of
 * ResolveCommentActivity by id and writes them into its fields; a missing id or a wrong view type
 * fails during construction. unbind clears the same five fields.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ResolveCommentActivity_ViewBinding implements Unbinder {
    private ResolveCommentActivity activity;

    @UiThread
    public ResolveCommentActivity_ViewBinding(ResolveCommentActivity activity, View source) {
        this.activity = activity;

        activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        activity.tvCountAll = Utils.findRequiredViewAsType(source, R.id.tv_count_all, "field 'tvCountAll'", TextView.class);
        activity.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The first unbind nulls activity, so calling it again throws IllegalStateException; the
        // target's view fields are nulled so the activity no longer references those views.
        ResolveCommentActivity target = activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.etComment = null;
        target.tvCountAll = null;
        target.tvSend = null;
    }
}
