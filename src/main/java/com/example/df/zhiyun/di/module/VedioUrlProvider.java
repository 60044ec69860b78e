/*
 * Dagger factory for the video address. get() reads the VedioDataSource from its provider and
 * returns VedioActivityModule.provideVedioUrl, throwing NullPointerException on null.
 * DaggerVedioComponent wraps it in DoubleCheck, so there the "url" extra is read once per
 * component and injected as the activity's video path.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.VedioDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VedioUrlProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<VedioDataSource> viewProvider;

  public VedioUrlProvider(javax.inject.Provider<VedioDataSource> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideVedioUrl(viewProvider.get());
  }

  public static VedioUrlProvider create(javax.inject.Provider<VedioDataSource> viewProvider) {
    return new VedioUrlProvider(viewProvider);
  }

  public static String provideVedioUrl(VedioDataSource view) {
    return dagger.internal.Preconditions.checkNotNull(
        VedioActivityModule.provideVedioUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
