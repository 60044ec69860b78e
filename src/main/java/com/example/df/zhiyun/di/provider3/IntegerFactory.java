/*
 * Supplies an Integer from a QuestionView by fetching the view from its provider on each get() and
 * passing it to ActivityExtrasModule.provideType.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

public final class IntegerFactory implements dagger.internal.Factory<Integer> {
  private final javax.inject.Provider<QuestionView> provider;

  public IntegerFactory(javax.inject.Provider<QuestionView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideInteger(provider.get());
  }

  public static IntegerFactory create(javax.inject.Provider<QuestionView> provider) {
    return new IntegerFactory(provider);
  }

  public static Integer provideInteger(QuestionView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityExtrasModule.provideType(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
