package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.DownloadView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayerProvider implements c.c.b_2<String> {
  private final f.a.a_2<DownloadView> viewProvider;

  public LayerProvider(f.a.a_2<DownloadView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get(); nothing is cached.
    return provideLayer(viewProvider.get());
  }

  public static LayerProvider create(f.a.a_2<DownloadView> viewProvider) {
    return new LayerProvider(viewProvider);
  }

  // The layer value comes from ActivityProviders.provideName and holds whatever that method
  // returns.
  public static String provideLayer(DownloadView view) {
    return c.c.d_2.a(
        ActivityProviders.provideName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
