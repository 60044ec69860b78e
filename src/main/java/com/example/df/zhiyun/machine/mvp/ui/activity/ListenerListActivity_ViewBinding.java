/*
 * Binds the two list views of ListenerListActivity from an inflated layout and clears them again.
 * The constructor looks up each required view by id and checks its type, failing if either check
 * does not hold, and unbind nulls both fields.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ListenerListActivity_ViewBinding implements Unbinder {
  private ListenerListActivity target;

  @UiThread
  public ListenerListActivity_ViewBinding(ListenerListActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenerListActivity target = this.target;
    // A second unbind call finds target already cleared and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
