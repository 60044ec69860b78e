package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class ChangePswActivityInjector implements c.b_2<ChangePswActivity> {
  /**
   * Writes the given HUD directly into the activity's progressHud field.
   */
  public static void injectProgressHud(ChangePswActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
