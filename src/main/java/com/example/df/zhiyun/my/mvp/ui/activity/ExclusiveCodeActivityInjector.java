package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import c.b_2;

public final class ExclusiveCodeActivityInjector implements b_2<ExclusiveCodeActivity> {
  /**
   * Writes the given HUD into the activity's field as is, null included.
   */
  public static void setHud(ExclusiveCodeActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
