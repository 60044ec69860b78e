/*
 * Supplies a String by calling CardActivityModuleAccess.providePaperId with the view from its
 * provider; the static method holds the null check used by get.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The paper id ("paperId" extra) of the answer card (CardActivity), from CardActivityModule.providePaperId.
 */
public final class CardTitleFactory implements Factory<String> {
  private final Provider<QuestionListView> viewProvider;

  public CardTitleFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Each get fetches the view again and repeats the providePaperId call; no value is cached.
   */
  @Override
  public String get() {
    return providePaperId(viewProvider.get());
  }

  public static CardTitleFactory create(Provider<QuestionListView> viewProvider) {
    return new CardTitleFactory(viewProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException instead of passing null
   * on.
   */
  public static String providePaperId(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.providePaperId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
