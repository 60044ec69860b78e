package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleProvider implements c.c.b_2<String> {
  private final f.a.a_2<DownloadView> viewProvider;

  public TitleProvider(f.a.a_2<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  // Each get() reads the view from the provider and recomputes the value; this class caches
  // nothing.
  @Override
  public String get() {
    return provideTitle(viewProvider.get());
  }

  public static TitleProvider create(f.a.a_2<DownloadView> viewProvider) {
    return new TitleProvider(viewProvider);
  }

  // The title is whatever ActivityProviders.provideAudioUrl returns for this view.
  public static String provideTitle(DownloadView view) {
    return c.c.d_2.a(
        ActivityProviders.provideAudioUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
