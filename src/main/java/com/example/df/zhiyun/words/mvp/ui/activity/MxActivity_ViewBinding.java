/*
 * Looks up the four required views in the given source view and assigns them to MxActivity's time
 * label, pager, progress bar and index label. Each lookup throws if its id is absent or has the
 * wrong type. unbind nulls all four fields and the stored target, so a second call throws.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.ViewPagerSlide;

public class MxActivity_ViewBinding implements Unbinder {
  private MxActivity target;

  @UiThread
  public MxActivity_ViewBinding(MxActivity target, View source) {
    this.target = target;

    // toolbar_left_title is bound as tvTime, and setSilenceDuration writes the formatted time into
    // it.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvTime'", TextView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpContainer'", ViewPagerSlide.class);
    target.pbIndex = Utils.findRequiredViewAsType(source, R.id.pb_index, "field 'pbIndex'", ProgressBar.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.vpContainer = null;
    target.pbIndex = null;
    target.tvIndex = null;
  }
}
