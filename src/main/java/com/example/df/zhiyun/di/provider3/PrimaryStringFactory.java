/*
 * Supplies a String from a QuestionView by fetching the view on each get() and passing it to
 * ActivityExtrasModule.provideParentId; a null result throws NullPointerException.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

public final class PrimaryStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<QuestionView> provider;

  public PrimaryStringFactory(javax.inject.Provider<QuestionView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideString(provider.get());
  }

  public static PrimaryStringFactory create(javax.inject.Provider<QuestionView> provider) {
    return new PrimaryStringFactory(provider);
  }

  /**
   * Being static, this lets a caller that already holds a QuestionView get the value without a
   * Provider.
   */
  public static String provideString(QuestionView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityExtrasModule.provideParentId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
