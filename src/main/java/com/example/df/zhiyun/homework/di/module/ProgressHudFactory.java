/*
 * Supplies Dagger with a KProgressHUD from ExcerReportModuleAccess.provideLoadingHud. It is built
 * for the CardSubmitView that viewProvider yields at each get(), and a null result is rejected.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.ExcerReportModuleAccess;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The loading hud of the answer-sheet report (AnswerReportActivity), from ExcerReportModule.provideLoadingHud.
 */
public final class ProgressHudFactory implements Factory<KProgressHUD> {
  private final Provider<CardSubmitView> viewProvider;

  public ProgressHudFactory(Provider<CardSubmitView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // Each get() goes back to the module, and the factory itself holds no hud between calls.
    return provideLoadingHud(viewProvider.get());
  }

  public static ProgressHudFactory create(Provider<CardSubmitView> viewProvider) {
    return new ProgressHudFactory(viewProvider);
  }

  /**
   * A null hud from the module fails here with a NullPointerException rather than reaching the
   * injected field.
   */
  public static KProgressHUD provideLoadingHud(CardSubmitView view) {
    return Preconditions.checkNotNull(ExcerReportModuleAccess.provideLoadingHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
