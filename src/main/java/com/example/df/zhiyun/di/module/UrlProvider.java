package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlProvider implements c.c.b_2<String> {
  private final f.a.a_2<DownloadView> viewProvider;

  public UrlProvider(f.a.a_2<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get(); nothing is cached.
    return provideUrl(viewProvider.get());
  }

  public static UrlProvider create(f.a.a_2<DownloadView> viewProvider) {
    return new UrlProvider(viewProvider);
  }

  // The url is whatever ActivityProviders.providePdfUrl returns for the given DownloadView.
  public static String provideUrl(DownloadView view) {
    return c.c.d_2.a(
        ActivityProviders.providePdfUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
