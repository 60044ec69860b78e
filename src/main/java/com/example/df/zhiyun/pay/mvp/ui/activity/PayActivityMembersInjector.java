/*
 * Holds static setters that copy values into a payment screen's fields: a progress dialog, a
 * number, and three strings named text, title and info. Each setter assigns its argument directly
 * with no check, so a null argument leaves that field null.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
  @Override
  public void injectMembers(PayActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectProgressHud(PayActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectNumber(PayActivity instance, Integer number) {
    instance.number = number;
  }

  public static void injectText(PayActivity instance, String text) {
    instance.text = text;
  }

  public static void injectTitle(PayActivity instance, String title) {
    instance.title = title;
  }

  public static void injectInfo(PayActivity instance, String info) {
    instance.info = info;
  }
}
