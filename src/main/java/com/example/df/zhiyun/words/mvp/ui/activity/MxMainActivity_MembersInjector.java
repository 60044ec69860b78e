/*
 * Supplies a static setter that stores the given progress overlay in MxMainActivity's progressHud
 * field; the interface method itself assigns nothing.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import dagger.MembersInjector;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class MxMainActivity_MembersInjector implements MembersInjector<MxMainActivity> {
  public static void injectProgressHud(MxMainActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  @Override
  public void injectMembers(MxMainActivity instance) {
    // Do nothing.
  }
}
