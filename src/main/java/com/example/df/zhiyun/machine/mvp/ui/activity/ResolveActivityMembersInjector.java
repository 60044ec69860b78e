/*
 * Fills a ResolveActivity's injected fields from two providers, writing them directly rather than
 * through setters, so progressHud and initPage must stay visible to this package for the
 * assignments to compile.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Dagger members injector for ResolveActivity; it fills the HUD first, then initPage, from one
 * get() on each provider per injection.
 */
public final class ResolveActivityMembersInjector implements MembersInjector<ResolveActivity> {
  private final Provider<KProgressHUD> hudProvider;
  private final Provider<Integer> initPageProvider;

  public ResolveActivityMembersInjector(Provider<KProgressHUD> hudProvider, Provider<Integer> initPageProvider) {
    this.hudProvider = hudProvider;
    this.initPageProvider = initPageProvider;
  }

  @Override
  public void injectMembers(ResolveActivity instance) {
    injectHud(instance, hudProvider.get());
    injectInitPage(instance, initPageProvider.get());
  }

  public static void injectHud(ResolveActivity instance, KProgressHUD hud) {
    instance.progressHud = hud;
  }

  /**
   * Each static setter can also be called on its own, with no provider, to set a single field on
   * an existing activity.
   */
  public static void injectInitPage(ResolveActivity instance, Integer initPage) {
    instance.initPage = initPage;
  }
}
