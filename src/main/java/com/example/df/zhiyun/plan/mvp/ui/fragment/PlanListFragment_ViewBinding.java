/*
 * Binds PlanListFragment's swipeRefreshLayout and recyclerView to the views with those ids in the
 * layout, and clears both on unbind; a missing or mistyped view makes the constructor throw.
 */
package com.example.df.zhiyun.plan.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PlanListFragment_ViewBinding implements Unbinder {
  private PlanListFragment target;

  @UiThread
  public PlanListFragment_ViewBinding(PlanListFragment target, View source) {
    // target is kept so that unbind can null the same fragment's fields later.
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanListFragment target = this.target;
    // Clearing target first makes the bindings one-use: a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
