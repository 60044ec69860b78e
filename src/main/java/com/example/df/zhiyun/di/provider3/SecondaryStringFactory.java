package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

/**
 * Resolves the teach id from the QuestionView on every get(). Nothing is stored between calls.
 */
public final class SecondaryStringFactory implements c.c.b_2<String> {
  private final f.a.a_2<QuestionView> provider;

  public SecondaryStringFactory(f.a.a_2<QuestionView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideString(provider.get());
  }

  public static SecondaryStringFactory create(f.a.a_2<QuestionView> provider) {
    return new SecondaryStringFactory(provider);
  }

  public static String provideString(QuestionView view) {
    return c.c.d_2.a(ActivityExtrasModule.provideTeachId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
