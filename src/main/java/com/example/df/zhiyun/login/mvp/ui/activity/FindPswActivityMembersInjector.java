/*
 * Provides a static setter that writes the injected progress dialog straight into
 * FindPswActivity's package-private field, with no null check.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class FindPswActivityMembersInjector implements dagger.MembersInjector<FindPswActivity> {
  @Override
  public void injectMembers(FindPswActivity instance) {
    // Do nothing.
  }

  public static void injectProgressDialog(FindPswActivity instance, KProgressHUD progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
