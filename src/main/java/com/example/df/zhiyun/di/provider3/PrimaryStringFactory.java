package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

/**
 * Resolves the parent id from the QuestionView on every get(). Nothing is stored between calls.
 */
public final class PrimaryStringFactory implements c.c.b_2<String> {
  private final f.a.a_2<QuestionView> provider;

  public PrimaryStringFactory(f.a.a_2<QuestionView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideString(provider.get());
  }

  public static PrimaryStringFactory create(f.a.a_2<QuestionView> provider) {
    return new PrimaryStringFactory(provider);
  }

  public static String provideString(QuestionView view) {
    return c.c.d_2.a(ActivityExtrasModule.provideParentId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
