/*
 * Supplies a String from a QuestionView by fetching the view from its provider on each get() and
 * passing it to ActivityExtrasModule.provideTeachId.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

public final class SecondaryStringFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<QuestionView> provider;

  public SecondaryStringFactory(javax.inject.Provider<QuestionView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideString(provider.get());
  }

  public static SecondaryStringFactory create(javax.inject.Provider<QuestionView> provider) {
    return new SecondaryStringFactory(provider);
  }

  /**
   * Being static, this lets a caller that already holds a QuestionView get the value; a null
   * result throws NullPointerException.
   */
  public static String provideString(QuestionView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityExtrasModule.provideTeachId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
