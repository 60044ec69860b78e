package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class DynamicCodeActivityInjector implements c.b_2<DynamicCodeActivity> {
  /**
   * Stores the given HUD straight into the activity's progressHud field.
   */
  public static void injectProgressHud(DynamicCodeActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
