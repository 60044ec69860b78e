/*
 * Dagger factory for a String bound to a DownloadView. Each get() reads the view from its provider
 * and returns the value of a static method on ActivityProviders, rejecting null with
 * NullPointerException. The static method lets callers skip the provider and pass a view directly;
 * no value is cached.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<DownloadView> viewProvider;

  public LayerProvider(javax.inject.Provider<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideLayer(viewProvider.get());
  }

  public static LayerProvider create(javax.inject.Provider<DownloadView> viewProvider) {
    return new LayerProvider(viewProvider);
  }

  public static String provideLayer(DownloadView view) {
    return dagger.internal.Preconditions.checkNotNull(
        ActivityProviders.provideName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
