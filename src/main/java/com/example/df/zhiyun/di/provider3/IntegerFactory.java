package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

/**
 * Resolves the type from the QuestionView on every get(). Nothing is stored between calls.
 */
public final class IntegerFactory implements c.c.b_2<Integer> {
  private final f.a.a_2<QuestionView> provider;

  public IntegerFactory(f.a.a_2<QuestionView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideInteger(provider.get());
  }

  public static IntegerFactory create(f.a.a_2<QuestionView> provider) {
    return new IntegerFactory(provider);
  }

  public static Integer provideInteger(QuestionView view) {
    return c.c.d_2.a(ActivityExtrasModule.provideType(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
