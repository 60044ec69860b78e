/*
 * Binds the toolbar, progress and page views of SetHomeworkActivity to their fields, and clears
 * them again. The constructor fills seven fields from ids in the source view, and unbind nulls
 * those same fields once.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class SetHomeworkActivity_ViewBinding implements Unbinder {
  private SetHomeworkActivity target;

  @UiThread
  public SetHomeworkActivity_ViewBinding(SetHomeworkActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.pbIndex = Utils.findRequiredViewAsType(source, R.id.pb_index, "field 'pbIndex'", ProgressBar.class);
    // The toolbar's left title view is kept in tvTime.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvTime'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    // Like every lookup here, this one throws if vp is absent or is not a ViewPager.
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHomeworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIndex = null;
    target.pbIndex = null;
    target.tvTime = null;
    target.ivStore = null;
    target.ivCard = null;
    target.vpContainer = null;
  }
}
