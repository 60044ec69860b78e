package com.example.df.zhiyun.setting.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

/**
 * Sets FeedbackActivity's progress HUD; the field must stay non-private.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHUD(FeedbackActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
