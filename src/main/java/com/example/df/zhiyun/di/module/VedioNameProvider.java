package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.VedioDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VedioNameProvider implements c.c.b_2<String> {
  private final f.a.a_2<VedioDataSource> viewProvider;

  public VedioNameProvider(f.a.a_2<VedioDataSource> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get(); nothing is cached.
    return provideVedioName(viewProvider.get());
  }

  public static VedioNameProvider create(f.a.a_2<VedioDataSource> viewProvider) {
    return new VedioNameProvider(viewProvider);
  }

  // Reads the "name" extra of the activity's intent. DaggerVedioComponent injects it as the
  // activity title.
  public static String provideVedioName(VedioDataSource view) {
    return c.c.d_2.a(
        VedioActivityModule.provideVedioName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
