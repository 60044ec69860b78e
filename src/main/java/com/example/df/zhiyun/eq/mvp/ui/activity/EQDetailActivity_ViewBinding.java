/*
 * Binds and releases EQDetailActivity's two toolbar title TextViews: the constructor looks each
 * one up by id in the given root view, and unbind() clears them.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class EQDetailActivity_ViewBinding implements Unbinder {
  private EQDetailActivity target;

  @UiThread
  public EQDetailActivity_ViewBinding(EQDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // field name appears in that error.
    target.tvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvToolbarLeft'", TextView.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'tvToolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EQDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarLeft = null;
    target.tvToolbarRight = null;
  }
}
