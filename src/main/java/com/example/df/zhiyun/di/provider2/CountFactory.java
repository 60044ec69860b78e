/*
 * Dagger factory that supplies the count launch extra as an Integer. On each get call it resolves
 * the QuestionListView from the injected provider, passes it to ActivityExtrasModule.provideCount
 * and null-checks the result. The static create and provideCount methods let callers use it
 * without holding an instance.
 */
package com.example.df.zhiyun.di.provider2;

import com.example.df.zhiyun.contract3.QuestionListView;

public final class CountFactory implements dagger.internal.Factory<Integer> {
  private final javax.inject.Provider<QuestionListView> provider;

  public CountFactory(javax.inject.Provider<QuestionListView> provider) {
    this.provider = provider;
  }

  public static CountFactory create(javax.inject.Provider<QuestionListView> provider) {
    return new CountFactory(provider);
  }

  public static Integer provideCount(QuestionListView view) {
    Integer count = ActivityExtrasModule.provideCount(view);
    // provideCount boxes a getIntExtra int, which defaults to 0, so this check cannot fail.
    dagger.internal.Preconditions.checkNotNull(count, "Cannot return null from a non-@Nullable @Provides method");
    return count;
  }

  @Override
  public Integer get() {
    return CountFactory.provideCount(provider.get());
  }
}
