package com.example.df.zhiyun.login.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Sets loadingHud, the field ResetPswActivity null-checks before every use.
 */
public final class ResetPswActivityMembersInjector implements c.b_2<ResetPswActivity> {
  public static void injectLoadingHud(ResetPswActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }
}
