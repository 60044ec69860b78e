/*
 * Lets the progress HUD be set on a BlackListActivity through the static setter, while the
 * MembersInjector entry point leaves the instance untouched.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class BlackListActivityInjector implements dagger.MembersInjector<BlackListActivity> {
  @Override
  public void injectMembers(BlackListActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(BlackListActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
