package com.example.df.zhiyun.machine.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for ResolveActivity; it fills the HUD first, then the count, from one
 * get() on each provider per injection.
 */
public final class ResolveActivityMembersInjector implements MembersInjector<ResolveActivity> {
  private final Provider<KProgressHUD> hudProvider;
  private final Provider<Integer> countProvider;

  public ResolveActivityMembersInjector(Provider<KProgressHUD> hudProvider, Provider<Integer> countProvider) {
    this.hudProvider = hudProvider;
    this.countProvider = countProvider;
  }

  @Override
  public void injectMembers(ResolveActivity instance) {
    injectHud(instance, hudProvider.get());
    injectCount(instance, countProvider.get());
  }

  public static void injectHud(ResolveActivity instance, KProgressHUD hud) {
    instance.progressHud = hud;
  }

  /**
   * The count value is stored in the initPage field, not a field named count.
   */
  public static void injectCount(ResolveActivity instance, Integer count) {
    instance.initPage = count;
  }
}
