/*
 * Supplies a String on demand: get() takes a QuestionPresenterView from presenterProvider and
 * passes it to MxSubModule.provideId, whose result becomes the value. A null from provideId is
 * never returned, because checkNotNull throws a NullPointerException with the given message
 * instead. create is a static shortcut for the constructor.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.QuestionPresenterView;

public final class PdfNameProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<QuestionPresenterView> presenterProvider;

  public PdfNameProvider(javax.inject.Provider<QuestionPresenterView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public String get() {
    return provideString(presenterProvider.get());
  }

  public static PdfNameProvider create(javax.inject.Provider<QuestionPresenterView> presenterProvider) {
    return new PdfNameProvider(presenterProvider);
  }

  public static String provideString(QuestionPresenterView presenter) {
    return dagger.internal.Preconditions.checkNotNull(MxSubModule.provideId(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
