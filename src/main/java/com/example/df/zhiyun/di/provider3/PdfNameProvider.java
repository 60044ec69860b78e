package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionPresenterView;

/**
 * Each get() call resolves the presenter again and passes it to provideString. Nothing is cached
 * here, so every call re-runs MxSubModule.provideId.
 */
public final class PdfNameProvider implements c.c.b_2<String> {
  private final f.a.a_2<QuestionPresenterView> presenterProvider;

  public PdfNameProvider(f.a.a_2<QuestionPresenterView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public String get() {
    return provideString(presenterProvider.get());
  }

  public static PdfNameProvider create(f.a.a_2<QuestionPresenterView> presenterProvider) {
    return new PdfNameProvider(presenterProvider);
  }

  public static String provideString(QuestionPresenterView presenter) {
    return c.c.d_2.a(MxSubModule.provideId(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
