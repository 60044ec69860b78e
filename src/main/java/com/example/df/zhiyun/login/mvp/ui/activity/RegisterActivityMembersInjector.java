/*
 * Provides a static setter that stores the injected KProgressHUD in RegisterActivity's
 * package-private loadingHud field, the field that its loading and destroy methods null-check.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class RegisterActivityMembersInjector implements dagger.MembersInjector<RegisterActivity> {
  @Override
  public void injectMembers(RegisterActivity instance) {
    // Do nothing.
  }

  public static void injectLoadingHud(RegisterActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }
}
