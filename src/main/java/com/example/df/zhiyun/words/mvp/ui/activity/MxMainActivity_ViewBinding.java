/*
 * Connects MxMainActivity's four TextView fields to views found by resource id in a root view, and
 * clears them again on unbind. The constructor throws if any id is absent or names a view of
 * another type, and the error message names the field.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class MxMainActivity_ViewBinding implements Unbinder {
  private MxMainActivity target;

  @UiThread
  public MxMainActivity_ViewBinding(MxMainActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvBack'", TextView.class);
    target.tvMx = Utils.findRequiredViewAsType(source, R.id.tv_practice_mx, "field 'tvMx'", TextView.class);
    target.tvChn2En = Utils.findRequiredViewAsType(source, R.id.tv_practice_ce, "field 'tvChn2En'", TextView.class);
    target.tvEn2Chn = Utils.findRequiredViewAsType(source, R.id.tv_practice_ec, "field 'tvEn2Chn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MxMainActivity target = this.target;
    // A second unbind call finds the target already dropped and throws, so each binding object is
    // cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvMx = null;
    target.tvChn2En = null;
    target.tvEn2Chn = null;
  }
}
