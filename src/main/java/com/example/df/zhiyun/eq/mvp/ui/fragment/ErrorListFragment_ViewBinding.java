/*
 * Finds the swipe-refresh container and the content RecyclerView by id in the inflated layout and
 * assigns them to the fragment. On unbind it clears both fields along with its own target
 * reference.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ErrorListFragment_ViewBinding implements Unbinder {
    private ErrorListFragment target;

    @UiThread
    public ErrorListFragment_ViewBinding(ErrorListFragment target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerViewContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorListFragment target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerViewContent = null;
    }
}
