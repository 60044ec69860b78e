/*
 * Dagger factory for the integer subject of a BookView screen. get() reads the view and returns
 * BookActivityModule.provideSubject, which yields 0 when the "subject" extra is absent. Because
 * that method boxes the int from getIntExtra, the null check here never fails on that path.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubjectProvider implements dagger.internal.Factory<Integer> {
  private final javax.inject.Provider<BookView> viewProvider;

  public SubjectProvider(javax.inject.Provider<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Integer get() {
    return provideSubject(viewProvider.get());
  }

  public static SubjectProvider create(javax.inject.Provider<BookView> viewProvider) {
    return new SubjectProvider(viewProvider);
  }

  public static Integer provideSubject(BookView view) {
    return dagger.internal.Preconditions.checkNotNull(
        BookActivityModule.provideSubject(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
