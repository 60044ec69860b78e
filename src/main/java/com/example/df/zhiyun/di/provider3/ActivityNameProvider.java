/*
 * Supplies the "name" Intent extra on demand: get() asks viewProvider for the current QuestionView
 * and passes it to ActivityExtrasModule.provideName. checkNotNull turns a null result into a
 * NullPointerException carrying the given message, so callers never receive null.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionView;

public final class ActivityNameProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<QuestionView> viewProvider;

  public ActivityNameProvider(javax.inject.Provider<QuestionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideName(viewProvider.get());
  }

  public static ActivityNameProvider create(javax.inject.Provider<QuestionView> viewProvider) {
    return new ActivityNameProvider(viewProvider);
  }

  public static String provideName(QuestionView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityExtrasModule.provideName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
