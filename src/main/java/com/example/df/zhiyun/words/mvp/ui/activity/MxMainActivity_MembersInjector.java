package com.example.df.zhiyun.words.mvp.ui.activity;

import c.b_2;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class MxMainActivity_MembersInjector implements b_2<MxMainActivity> {
  /**
   * Writes progressHud directly, so the field must not be private.
   */
  public static void injectProgressHud(MxMainActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
