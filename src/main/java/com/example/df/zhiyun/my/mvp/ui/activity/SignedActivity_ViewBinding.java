/*
 * Binds the seven annotated view fields of SignedActivity, including the toolbar and the
 * RecyclerView, to views in the inflated layout and clears them again. Each lookup uses
 * findRequiredViewAsType, so a missing id or wrong view class fails at bind time with the field
 * name in the message, not later as a null or cast error. unbind nulls all seven fields and clears
 * target, so it works only once.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class SignedActivity_ViewBinding implements Unbinder {
  private SignedActivity target;

  @UiThread
  public SignedActivity_ViewBinding(SignedActivity target, View source) {
    this.target = target;

    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_sined_tip, "field 'ivTip'", ImageView.class);
    target.tvMoon = Utils.findRequiredViewAsType(source, R.id.tv_moon, "field 'tvMoon'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvBack'", TextView.class);
    target.tvSigne = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigne'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_signed_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_1, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedActivity target = this.target;
    // A null target means unbind already ran, and a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTip = null;
    target.tvMoon = null;
    target.tvBack = null;
    target.tvSigne = null;
    target.tvCount = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}
