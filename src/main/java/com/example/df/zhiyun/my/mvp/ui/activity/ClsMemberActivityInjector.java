/*
 * Lets the progress HUD be set on a ClsMemberActivity through the static setter, while the
 * MembersInjector entry point leaves the instance untouched.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class ClsMemberActivityInjector implements dagger.MembersInjector<ClsMemberActivity> {
  @Override
  public void injectMembers(ClsMemberActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(ClsMemberActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
