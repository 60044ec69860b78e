/*
 * Supplies Dagger with the String that ExcerReportModuleAccess.provideId returns for the
 * CardSubmitView. viewProvider supplies that view on each get(), and a null result is refused.
 */
package com.example.df.zhiyun.homework.di.module;

import com.example.df.zhiyun.di.module4.ExcerReportModuleAccess;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The homework id ("id" extra) of the answer-sheet report (AnswerReportActivity), from ExcerReportModule.provideId.
 */
public final class TitleFactory implements Factory<String> {
  private final Provider<CardSubmitView> viewProvider;

  public TitleFactory(Provider<CardSubmitView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideId(viewProvider.get());
  }

  public static TitleFactory create(Provider<CardSubmitView> viewProvider) {
    return new TitleFactory(viewProvider);
  }

  public static String provideId(CardSubmitView view) {
    // If provideId returns null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ExcerReportModuleAccess.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
