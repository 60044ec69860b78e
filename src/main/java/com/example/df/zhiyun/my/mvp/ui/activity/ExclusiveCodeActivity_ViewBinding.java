/*
 * Looks up the four view fields of ExclusiveCodeActivity in a root view and sets them to null
 * again on unbind.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ExclusiveCodeActivity_ViewBinding implements Unbinder {
  private ExclusiveCodeActivity target;

  @UiThread
  public ExclusiveCodeActivity_ViewBinding(ExclusiveCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type; the quoted field name goes
    // into that error message.
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_code, "field 'imgCode'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvInspire = Utils.findRequiredViewAsType(source, R.id.tv_inspire, "field 'tvInspire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveCodeActivity target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCode = null;
    target.tvNumber = null;
    target.tvTotal = null;
    target.tvInspire = null;
  }
}
