/*
 * Dagger factory for a String from a DownloadView screen. get() takes the view from its provider
 * and passes it to a static ActivityProviders method; a null result becomes a NullPointerException
 * rather than being returned. Calling provideUrl directly skips the provider and does the same
 * check.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<DownloadView> viewProvider;

  public UrlProvider(javax.inject.Provider<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideUrl(viewProvider.get());
  }

  public static UrlProvider create(javax.inject.Provider<DownloadView> viewProvider) {
    return new UrlProvider(viewProvider);
  }

  public static String provideUrl(DownloadView view) {
    return dagger.internal.Preconditions.checkNotNull(
        ActivityProviders.providePdfUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
