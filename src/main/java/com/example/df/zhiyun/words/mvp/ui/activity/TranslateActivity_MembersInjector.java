/*
 * Static setters store a progress overlay, an Integer type, name, parent id and teach id in
 * TranslateActivity's fields exactly as given. The last four are the values the activity forwards
 * to CardTransActivity. The interface method assigns nothing itself.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import dagger.MembersInjector;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class TranslateActivity_MembersInjector implements MembersInjector<TranslateActivity> {
  public static void injectProgressHud(TranslateActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectType(TranslateActivity instance, Integer type) {
    instance.type = type;
  }

  public static void injectName(TranslateActivity instance, String name) {
    instance.name = name;
  }

  public static void injectParentId(TranslateActivity instance, String parentId) {
    instance.parentId = parentId;
  }

  public static void injectTeachId(TranslateActivity instance, String teachId) {
    instance.teachId = teachId;
  }

  @Override
  public void injectMembers(TranslateActivity instance) {
    // Do nothing.
  }
}
