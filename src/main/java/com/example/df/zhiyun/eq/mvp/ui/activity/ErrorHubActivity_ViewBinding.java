/*
 * Binds ErrorHubActivity's TabLayout and ViewPager from the given root view and clears both fields
 * again in unbind(); the activity's initData uses both, so they must be bound before it runs.
 */
package com.example.df.zhiyun.eq.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ErrorHubActivity_ViewBinding implements Unbinder {
  private ErrorHubActivity target;

  @UiThread
  public ErrorHubActivity_ViewBinding(ErrorHubActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorHubActivity target = this.target;
    // A second unbind() throws because the first one nulled target, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
