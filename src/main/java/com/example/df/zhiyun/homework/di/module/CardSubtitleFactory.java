/*
 * Supplies a String by calling CardActivityModuleAccess.provideId with the view from its provider;
 * get and the static method share one null-checked path.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The student's homework id ("id" extra) of the answer card (CardActivity), from CardActivityModule.provideId.
 */
public final class CardSubtitleFactory implements Factory<String> {
  private final Provider<QuestionListView> viewProvider;

  public CardSubtitleFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Reads the view provider and calls provideId again on every get; nothing is remembered between
   * calls.
   */
  @Override
  public String get() {
    return provideId(viewProvider.get());
  }

  public static CardSubtitleFactory create(Provider<QuestionListView> viewProvider) {
    return new CardSubtitleFactory(viewProvider);
  }

  /**
   * A null id throws NullPointerException with this message, so the result is never null.
   */
  public static String provideId(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
