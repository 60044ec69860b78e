/*
 * Binds TranslateActivity's toolbar text, ViewPagerSlide, progress bar and page label to views
 * looked up by id in a root view, and nulls them on unbind. A missing id or a view of another type
 * makes the constructor throw, naming the field in the message.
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

public class TranslateActivity_ViewBinding implements Unbinder {
  private TranslateActivity target;

  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvTime'", TextView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpContainer'", ViewPagerSlide.class);
    target.pbIndex = Utils.findRequiredViewAsType(source, R.id.pb_index, "field 'pbIndex'", ProgressBar.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw at the check above, so the fields are
    // cleared only once.
    this.target = null;

    target.tvTime = null;
    target.vpContainer = null;
    target.pbIndex = null;
    target.tvIndex = null;
  }
}
