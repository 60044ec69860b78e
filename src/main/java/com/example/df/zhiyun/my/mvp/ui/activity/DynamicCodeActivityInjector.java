/*
 * Lets the progress HUD be set on a DynamicCodeActivity through the static setter, while the
 * MembersInjector entry point leaves the instance untouched.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class DynamicCodeActivityInjector implements dagger.MembersInjector<DynamicCodeActivity> {
  @Override
  public void injectMembers(DynamicCodeActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(DynamicCodeActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
