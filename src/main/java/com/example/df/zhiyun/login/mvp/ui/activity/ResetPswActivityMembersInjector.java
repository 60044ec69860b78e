/*
 * Provides a static setter that stores the injected KProgressHUD in ResetPswActivity's loadingHud
 * field, which the activity's show, hide and destroy paths read.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class ResetPswActivityMembersInjector implements dagger.MembersInjector<ResetPswActivity> {
  @Override
  public void injectMembers(ResetPswActivity instance) {
    // Do nothing.
  }

  public static void injectLoadingHud(ResetPswActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }
}
