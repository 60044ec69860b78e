/*
 * Supplies a RecyclerView.LayoutManager made by CardActivityModuleAccess.provideLayoutManager from
 * the view its provider returns, with the null check applied on both the get and the static path.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.CardActivityModuleAccess;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The grid (6 columns) of the answer card (CardActivity), from CardActivityModule.provideLayoutManager.
 */
public final class CardLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<QuestionListView> viewProvider;

  public CardLayoutManagerFactory(Provider<QuestionListView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * No instance is kept here; each get reads the view and calls provideLayoutManager again.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  /**
   * Only stores the provider; the view is not read until get.
   */
  public static CardLayoutManagerFactory create(Provider<QuestionListView> viewProvider) {
    return new CardLayoutManagerFactory(viewProvider);
  }

  /**
   * A null layout manager throws NullPointerException with this message instead of being returned.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(QuestionListView view) {
    return Preconditions.checkNotNull(CardActivityModuleAccess.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
