/*
 * Looks up four required views in a root view and stores them in the activity's fields, then nulls
 * those fields on unbind so the activity drops its view references. The constructor sets target,
 * and unbind works once per binding.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class QuestionStoreActivity_ViewBinding implements Unbinder {
  private QuestionStoreActivity target;

  @UiThread
  public QuestionStoreActivity_ViewBinding(QuestionStoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, so a layout missing
    // any of these four views fails here at bind time.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'tvToolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionStoreActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.tvToolbarRight = null;
  }
}
