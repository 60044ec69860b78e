/*
 * Dagger member-injection helpers for TalkActivity. injectMembers does nothing; progressHud,
 * audioUrl and name are each set only through their static method, which writes the value straight
 * into the field.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class TalkActivityInjector implements MembersInjector<TalkActivity> {
  @Override
  public void injectMembers(TalkActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(TalkActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectAudioUrl(TalkActivity instance, String audioUrl) {
    instance.audioUrl = audioUrl;
  }

  public static void injectName(TalkActivity instance, String name) {
    instance.name = name;
  }
}
