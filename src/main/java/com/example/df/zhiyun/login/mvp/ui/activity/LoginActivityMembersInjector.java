package com.example.df.zhiyun.login.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Writes appManager and loadingHud directly, so neither field may be private.
 */
public final class LoginActivityMembersInjector implements c.b_2<LoginActivity> {
  public static void injectAppManager(LoginActivity instance, com.jess.arms.c.f_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectLoadingHud(LoginActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }
}
