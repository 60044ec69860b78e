/*
 * Reads the groupId Intent extra through CardActivityModule, fetching the QuestionListView from
 * its provider on every get(), so the value comes from whichever view the provider currently
 * returns.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import javax.inject.Provider;

public final class CardGroupIdFactory implements Factory<Integer> {
  private final Provider<QuestionListView> provider;

  public CardGroupIdFactory(Provider<QuestionListView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideGroupId(provider.get());
  }

  public static CardGroupIdFactory create(Provider<QuestionListView> provider) {
    return new CardGroupIdFactory(provider);
  }

  public static Integer provideGroupId(QuestionListView view) {
    // The result is a boxed int and is never null, so this check cannot fail; a missing extra
    // simply yields 0.
    return Preconditions.checkNotNull(CardActivityModule.provideGroupId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
