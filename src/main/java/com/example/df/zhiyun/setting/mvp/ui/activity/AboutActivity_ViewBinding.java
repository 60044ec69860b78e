/*
 * Connects five TextView fields of AboutActivity to views in the given source and releases them on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which throws if the view
 * is missing or is not a TextView. unbind nulls the target and the fields, so a second unbind
 * throws IllegalStateException.
 */
package com.example.df.zhiyun.setting.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    // Kept so unbind can reach the same activity and detect that it was already unbound.
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersion'", TextView.class);
    target.tvfunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvfunction'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvHotLine = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'tvHotLine'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above the guard against a second
    // unbind.
    this.target = null;

    target.tvVersion = null;
    target.tvfunction = null;
    target.tvCompany = null;
    target.tvHotLine = null;
    target.tvFocus = null;
  }
}
