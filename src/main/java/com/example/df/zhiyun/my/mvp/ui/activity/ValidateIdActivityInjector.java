/*
 * Sets the progress HUD of a ValidateIdActivity through a static setter, while injectMembers
 * performs no assignment.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class ValidateIdActivityInjector implements MembersInjector<ValidateIdActivity> {
  @Override
  public void injectMembers(ValidateIdActivity instance) {
    // Do nothing.
  }

  public static void setHud(ValidateIdActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
