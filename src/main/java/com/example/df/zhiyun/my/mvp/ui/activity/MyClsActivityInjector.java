/*
 * Sets the progress HUD of a MyClsActivity through a static setter; injectMembers performs no
 * assignment.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class MyClsActivityInjector implements MembersInjector<MyClsActivity> {
  @Override
  public void injectMembers(MyClsActivity instance) {
    // Do nothing.
  }

  public static void setHud(MyClsActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
