/*
 * Supplies an Integer by calling CardActivityModuleAccess.provideType with the view from its
 * provider; get delegates to the static method, which applies the null check.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The homework type ("type" extra) of the answer card (CardActivity), from CardActivityModule.provideType.
 */
public final class CardTypeFactory implements Factory<Integer> {
  private final Provider<QuestionListView> viewProvider;

  public CardTypeFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Every get reads the view provider and calls provideType anew; this factory stores no result.
   */
  @Override
  public Integer get() {
    return provideType(viewProvider.get());
  }

  public static CardTypeFactory create(Provider<QuestionListView> viewProvider) {
    return new CardTypeFactory(viewProvider);
  }

  /**
   * The boxed Integer can be null; if it is, checkNotNull throws NullPointerException with this
   * message.
   */
  public static Integer provideType(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.provideType(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
