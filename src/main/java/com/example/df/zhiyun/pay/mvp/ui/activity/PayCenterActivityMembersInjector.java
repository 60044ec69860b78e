/*
 * Supplies the pay center screen's progress dialog: injectProgressHud stores the given
 * KProgressHUD in the activity's progressHud field, which its loading methods and onDestroy check
 * for null.
 */
package com.example.df.zhiyun.pay.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class PayCenterActivityMembersInjector implements MembersInjector<PayCenterActivity> {
  @Override
  public void injectMembers(PayCenterActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectProgressHud(PayCenterActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
