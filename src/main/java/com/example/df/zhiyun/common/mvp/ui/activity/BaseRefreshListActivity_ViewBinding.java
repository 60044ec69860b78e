/*
 * Butter Knife binding that finds the swipe refresh layout and the RecyclerView in the given root
 * view and assigns them to the activity. unbind clears both fields and the held activity
 * reference.
 */
package com.example.df.zhiyun.common.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class BaseRefreshListActivity_ViewBinding implements Unbinder {
    private BaseRefreshListActivity target;

    @UiThread
    public BaseRefreshListActivity_ViewBinding(BaseRefreshListActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout that lacks either id fails at binding time.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseRefreshListActivity target = this.target;
        // A second unbind call throws here, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
