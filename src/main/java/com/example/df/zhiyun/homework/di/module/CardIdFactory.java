/*
 * Supplies a Long by passing the view from its provider to CardActivityModuleAccess.provideTime.
 * get goes through the static provideTime, so both paths apply the same null check.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The seconds spent ("time" extra) of the answer card (CardActivity), from CardActivityModule.provideTime.
 */
public final class CardIdFactory implements Factory<Long> {
  private final Provider<QuestionListView> viewProvider;

  public CardIdFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Nothing is cached: each get reads the view provider and calls provideTime again.
   */
  @Override
  public Long get() {
    return provideTime(viewProvider.get());
  }

  public static CardIdFactory create(Provider<QuestionListView> viewProvider) {
    return new CardIdFactory(viewProvider);
  }

  /**
   * A null from the module method throws NullPointerException with this message, so callers never
   * receive null.
   */
  public static Long provideTime(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.provideTime(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
