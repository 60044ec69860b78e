package com.example.df.zhiyun.setting.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

/**
 * Sets SettingActivity's loading HUD; the field must stay non-private.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {

  @Override
  public void injectMembers(SettingActivity instance) {
    // Do nothing.
  }

  public static void injectProgressHud(SettingActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
