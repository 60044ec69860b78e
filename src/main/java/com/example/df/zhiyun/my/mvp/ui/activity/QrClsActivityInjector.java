/*
 * Writes a progress HUD and a class id string into a QrClsActivity through static setters, since
 * injectMembers sets nothing.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class QrClsActivityInjector implements MembersInjector<QrClsActivity> {
  @Override
  public void injectMembers(QrClsActivity instance) {
    // Do nothing.
  }

  public static void setHud(QrClsActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  /**
   * The argument is stored in classId unchanged, with no check, so a null id is stored as null.
   */
  public static void setCode(QrClsActivity instance, String classId) {
    instance.classId = classId;
  }
}
