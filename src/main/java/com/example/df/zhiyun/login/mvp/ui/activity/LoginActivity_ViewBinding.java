/*
 * Binds ten LoginActivity views from the inflated layout and sets all of them to null on unbind.
 * They are the account and password fields, several text actions, the iv_wx, iv_qq and iv_wb
 * icons, and a password-mode icon.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Some field names differ from their IDs: flLogin is read from iv_login as a TextView, and
   * tvRegrist from tv_regist. findRequiredViewAsType throws if an ID is missing or of another
   * class, so renaming a layout view means changing it here too.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.flLogin = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'flLogin'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.tvRegrist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tvRegrist'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQQ'", ImageView.class);
    target.ivWB = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'ivWB'", ImageView.class);
    target.ivMode = Utils.findRequiredViewAsType(source, R.id.iv_psw_mode, "field 'ivMode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was already set to null; LoginActivity's fields stay
    // null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPsw = null;
    target.flLogin = null;
    target.tvCode = null;
    target.tvForget = null;
    target.tvRegrist = null;
    target.ivWx = null;
    target.ivQQ = null;
    target.ivWB = null;
    target.ivMode = null;
  }
}
