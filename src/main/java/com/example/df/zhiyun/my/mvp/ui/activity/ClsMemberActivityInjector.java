package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class ClsMemberActivityInjector implements c.b_2<ClsMemberActivity> {
  /**
   * Assigns the HUD directly to the activity's package-visible progressHud field.
   */
  public static void injectProgressHud(ClsMemberActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
