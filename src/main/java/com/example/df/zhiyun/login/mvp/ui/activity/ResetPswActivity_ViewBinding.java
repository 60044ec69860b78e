/*
 * Butter Knife binding that assigns ResetPswActivity's two password fields, submit text and close
 * frame from the source view, and nulls them again in unbind, which may run only once.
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

public class ResetPswActivity_ViewBinding implements Unbinder {
  private ResetPswActivity target;

  @UiThread
  public ResetPswActivity_ViewBinding(ResetPswActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is not of the
    // given type, naming the field in the message.
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw1, "field 'etPsw1'", EditText.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw2, "field 'etPsw2'", EditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a repeated unbind hits the exception on the next line rather
    // than nulling the fields twice.
    ResetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPsw1 = null;
    target.etPsw2 = null;
    target.tvRegister = null;
    target.flClose = null;
  }
}
