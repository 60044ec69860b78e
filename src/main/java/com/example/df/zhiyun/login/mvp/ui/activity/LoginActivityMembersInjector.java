/*
 * Provides static setters that assign the AppManager instance and a loading HUD directly into
 * LoginActivity's package-private fields, with one plain assignment per dependency.
 */
package com.example.df.zhiyun.login.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class LoginActivityMembersInjector implements dagger.MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
    // Do nothing.
  }

  public static void injectAppManager(LoginActivity instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectLoadingHud(LoginActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }
}
