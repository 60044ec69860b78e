/*
 * Dagger factory for a String tied to a DownloadView. Each get() reads the view from its provider
 * and returns a value from a static ActivityProviders method, with checkNotNull turning null into
 * NullPointerException. Nothing is cached, so the value is fetched again on every get().
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<DownloadView> viewProvider;

  public TitleProvider(javax.inject.Provider<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideTitle(viewProvider.get());
  }

  public static TitleProvider create(javax.inject.Provider<DownloadView> viewProvider) {
    return new TitleProvider(viewProvider);
  }

  public static String provideTitle(DownloadView view) {
    return dagger.internal.Preconditions.checkNotNull(
        ActivityProviders.provideAudioUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
