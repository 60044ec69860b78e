/*
 * Looks up FindPswActivity's five view fields by id in the given source view and nulls them again
 * in unbind. unbind succeeds only once; later calls throw IllegalStateException.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class FindPswActivity_ViewBinding implements Unbinder {
  private FindPswActivity target;

  @UiThread
  public FindPswActivity_ViewBinding(FindPswActivity target, View source) {
    this.target = target;

    // The quoted field names only feed the exception message thrown when an id is missing or the
    // view is the wrong type; et_account fills etPhone.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call hits the exception above.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvRegister = null;
    target.flClose = null;
  }
}
