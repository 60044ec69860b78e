/*
 * Supplies Dagger with a RecyclerView.LayoutManager. get() takes the CardSubmitView from
 * viewProvider and hands it to the static provideLayoutManager, which builds the manager in
 * ExcerReportModuleAccess and refuses a null result. The factory keeps no instance of its own, so
 * each get() asks the module again.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.ExcerReportModuleAccess;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The grid (6 columns) of the answer-sheet report (AnswerReportActivity), from ExcerReportModule.provideLayoutManager.
 */
public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<CardSubmitView> viewProvider;

  public LayoutManagerFactory(Provider<CardSubmitView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory create(Provider<CardSubmitView> viewProvider) {
    return new LayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CardSubmitView view) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so a caller never gets null from this method.
    return Preconditions.checkNotNull(ExcerReportModuleAccess.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
