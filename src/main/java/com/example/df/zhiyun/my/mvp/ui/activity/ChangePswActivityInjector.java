/*
 * Lets the progress HUD be set on a ChangePswActivity through the static setter, while the
 * MembersInjector entry point leaves the instance untouched.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class ChangePswActivityInjector implements dagger.MembersInjector<ChangePswActivity> {
  @Override
  public void injectMembers(ChangePswActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(ChangePswActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
