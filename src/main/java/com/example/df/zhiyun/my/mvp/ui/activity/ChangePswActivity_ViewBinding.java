/*
 * Binds the six view fields of ChangePswActivity to views found by id in the source view and
 * clears them again on unbind. Each lookup throws if the id is missing or the view has the wrong
 * type, and the message names the field that failed.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    // Each id and class must match the inflated layout, otherwise construction fails at the first
    // missing or mismatched view.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_validcode, "field 'etCode'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswRepeat = Utils.findRequiredViewAsType(source, R.id.et_psw_repeat, "field 'etPswRepeat'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswActivity target = this.target;
    // unbind works only once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.tvAccount = null;
    target.etCode = null;
    target.etPsw = null;
    target.etPswRepeat = null;
    target.tvSave = null;
    target.tvCode = null;
  }
}
