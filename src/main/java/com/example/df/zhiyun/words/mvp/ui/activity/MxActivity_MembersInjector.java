/*
 * Writes dependencies into an MxActivity through static setters, one per field: progress overlay,
 * runtime-permission helper, an Integer type, title, Rx error handler, name and parent id. Values
 * are stored exactly as given, with no null or range check.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import dagger.MembersInjector;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MxActivity_MembersInjector implements MembersInjector<MxActivity> {
  public static void injectProgressHud(MxActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectRxPermissions(MxActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectType(MxActivity instance, Integer type) {
    instance.type = type;
  }

  public static void injectTitle(MxActivity instance, String title) {
    instance.title = title;
  }

  public static void injectErrorHandler(MxActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectName(MxActivity instance, String name) {
    instance.name = name;
  }

  public static void injectParentId(MxActivity instance, String parentId) {
    instance.parentId = parentId;
  }

  /**
   * The interface method assigns nothing, so the activity's fields change only when the static
   * setters are called one by one.
   */
  @Override
  public void injectMembers(MxActivity instance) {
    // Do nothing.
  }
}
