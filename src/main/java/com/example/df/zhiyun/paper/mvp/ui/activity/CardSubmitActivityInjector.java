package com.example.df.zhiyun.paper.mvp.ui.activity;

import c.b_2;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * This sets only the hud, by direct field access.
 */
public final class CardSubmitActivityInjector implements b_2<CardSubmitActivity> {
  public static void injectProgressHud(CardSubmitActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
