package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.VedioDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VedioUrlProvider implements c.c.b_2<String> {
  private final f.a.a_2<VedioDataSource> viewProvider;

  public VedioUrlProvider(f.a.a_2<VedioDataSource> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get(); nothing is cached.
    return provideVedioUrl(viewProvider.get());
  }

  public static VedioUrlProvider create(f.a.a_2<VedioDataSource> viewProvider) {
    return new VedioUrlProvider(viewProvider);
  }

  // Reads the "url" extra of the launching intent. DaggerVedioComponent injects it as the video
  // path.
  public static String provideVedioUrl(VedioDataSource view) {
    return c.c.d_2.a(
        VedioActivityModule.provideVedioUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
