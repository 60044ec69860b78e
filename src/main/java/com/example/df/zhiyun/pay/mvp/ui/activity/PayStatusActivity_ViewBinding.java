/*
 * Connects the payment status layout to the activity's five TextView fields: the constructor looks
 * up each id in the root view and stores it, and unbind clears target and the fields. A missing id
 * or wrong view type fails at bind time with the quoted field name, and calling unbind twice
 * throws.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class PayStatusActivity_ViewBinding implements Unbinder {
  private PayStatusActivity target;

  @UiThread
  public PayStatusActivity_ViewBinding(PayStatusActivity target, View source) {
    this.target = target;

    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see_order, "field 'tvSee'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvNo'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_method, "field 'tvMethod'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvTime'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_left_title, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayStatusActivity target = this.target;
    // Clearing target before the fields makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSee = null;
    target.tvNo = null;
    target.tvMethod = null;
    target.tvTime = null;
    target.tvBack = null;
  }
}
