/*
 * Dagger factory for the video title. get() reads the VedioDataSource from its provider and
 * returns VedioActivityModule.provideVedioName, throwing NullPointerException on null.
 * DaggerVedioComponent wraps it in DoubleCheck, so there the "name" extra is read once per
 * component and injected as the activity's title.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.VedioDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VedioNameProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<VedioDataSource> viewProvider;

  public VedioNameProvider(javax.inject.Provider<VedioDataSource> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideVedioName(viewProvider.get());
  }

  public static VedioNameProvider create(javax.inject.Provider<VedioDataSource> viewProvider) {
    return new VedioNameProvider(viewProvider);
  }

  public static String provideVedioName(VedioDataSource view) {
    return dagger.internal.Preconditions.checkNotNull(
        VedioActivityModule.provideVedioName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
