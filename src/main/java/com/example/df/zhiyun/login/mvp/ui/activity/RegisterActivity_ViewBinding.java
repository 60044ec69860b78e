/*
 * Butter Knife binding that looks up the nine registration views by id in the source view, casts
 * each one to its field type and assigns it to RegisterActivity, then clears them all on unbind.
 * Each binding object owns one target and can be unbound only once.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has a different type; the quoted field name is used in that error message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPsw1 = Utils.findRequiredViewAsType(source, R.id.et_psw1, "field 'etPsw1'", EditText.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw2, "field 'etPsw2'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.cvAgreed = Utils.findRequiredViewAsType(source, R.id.cv_agreed, "field 'cvAgreed'", CheckBox.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvProtocol'", TextView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close_reg, "field 'flClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again. Afterwards the activity holds no view references.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPsw1 = null;
    target.etPsw2 = null;
    target.tvCode = null;
    target.cvAgreed = null;
    target.tvRegister = null;
    target.tvProtocol = null;
    target.flClose = null;
  }
}
