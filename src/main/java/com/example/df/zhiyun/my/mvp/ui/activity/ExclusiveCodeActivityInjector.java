/*
 * Sets the progress HUD field of an ExclusiveCodeActivity through a static setter, while
 * injectMembers itself assigns nothing.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class ExclusiveCodeActivityInjector implements MembersInjector<ExclusiveCodeActivity> {
  @Override
  public void injectMembers(ExclusiveCodeActivity instance) {
    // Do nothing.
  }

  public static void setHud(ExclusiveCodeActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
