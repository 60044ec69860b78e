/*
 * Hands a SetHomeworkActivity its progress dialog, its runtime-permission helper and a count
 * value. Each static method assigns one field directly and independently of the others.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import dagger.MembersInjector;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class SetHomeworkActivityInjector implements MembersInjector<SetHomeworkActivity> {
  public static void injectProgressHud(SetHomeworkActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectRxPermissions(SetHomeworkActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The count is passed as a boxed Integer and stored unchanged.
   */
  public static void injectCount(SetHomeworkActivity instance, Integer count) {
    instance.count = count;
  }
  @Override
  public void injectMembers(SetHomeworkActivity instance) {
    // Do nothing.
  }
}
