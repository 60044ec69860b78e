/*
 * Supplies a KProgressHUD on demand: get() asks viewProvider for the QuestionView and hands it to
 * ActivityExtrasModule.createProgressHud. Nothing is cached, so every get() call builds and
 * configures a new HUD, and a null result fails checkNotNull with a NullPointerException.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class ProgressHudProvider implements dagger.internal.Factory<KProgressHUD> {
  private final javax.inject.Provider<QuestionView> viewProvider;

  public ProgressHudProvider(javax.inject.Provider<QuestionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(viewProvider.get());
  }

  public static ProgressHudProvider create(javax.inject.Provider<QuestionView> viewProvider) {
    return new ProgressHudProvider(viewProvider);
  }

  public static KProgressHUD provideHud(QuestionView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityExtrasModule.createProgressHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
