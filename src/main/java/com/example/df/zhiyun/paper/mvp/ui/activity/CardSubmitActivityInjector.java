/*
 * Gives a CardSubmitActivity its progress dialog by writing the passed object straight into the
 * activity's field.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import dagger.MembersInjector;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class CardSubmitActivityInjector implements MembersInjector<CardSubmitActivity> {
  public static void injectProgressHud(CardSubmitActivity instance, KProgressHUD progressHud) {
    instance.progressHUD = progressHud;
  }
  @Override
  public void injectMembers(CardSubmitActivity instance) {
    // Do nothing.
  }
}
