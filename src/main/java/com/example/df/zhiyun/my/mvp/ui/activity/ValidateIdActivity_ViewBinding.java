/*
 * Assigns ValidateIdActivity's five bound views from a source view and later clears them. Each
 * lookup is required, so a missing or mistyped id fails with the quoted field name. unbind empties
 * the fields and the target, and throws if it is called a second time.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ValidateIdActivity_ViewBinding implements Unbinder {
  private ValidateIdActivity target;

  /**
   * Runs on the UI thread once a view containing all five ids is available.
   */
  @UiThread
  public ValidateIdActivity_ViewBinding(ValidateIdActivity target, View source) {
    this.target = target;

    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSubmit'", TextView.class);
    target.flFront = Utils.findRequiredViewAsType(source, R.id.fl_front, "field 'flFront'", FrameLayout.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.flFront = null;
    target.flBack = null;
    target.ivFront = null;
    target.ivBack = null;
  }
}
