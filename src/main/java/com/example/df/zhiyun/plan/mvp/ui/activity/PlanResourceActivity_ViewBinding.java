/*
 * Uses Butter Knife to bind PlanResourceActivity's swipeRefreshLayout and recyclerView fields to
 * their views by id, and nulls them again on unbind. Binding happens in the constructor, so both
 * ids must exist under the source view passed in.
 */
package com.example.df.zhiyun.plan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PlanResourceActivity_ViewBinding implements Unbinder
{
    private PlanResourceActivity target;

    @UiThread
    public PlanResourceActivity_ViewBinding(PlanResourceActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, and the quoted
        // field name appears in the error message.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PlanResourceActivity target = this.target;
        // Calling unbind twice throws instead of touching an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
