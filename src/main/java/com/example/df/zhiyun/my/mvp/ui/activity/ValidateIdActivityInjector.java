package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import c.b_2;

public final class ValidateIdActivityInjector implements b_2<ValidateIdActivity> {
  /**
   * Assigns the HUD straight to the activity's field; no null check.
   */
  public static void setHud(ValidateIdActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
