/*
 * Dagger factory for the book id string: each get() takes the current view from its provider and
 * reads the "bookid" extra via BookActivityModule.provideBookId. A null result is not passed on;
 * checkNotNull throws NullPointerException instead, so the caller never receives null.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookIdProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<BookView> viewProvider;

  public BookIdProvider(javax.inject.Provider<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideBookId(viewProvider.get());
  }

  public static BookIdProvider create(javax.inject.Provider<BookView> viewProvider) {
    return new BookIdProvider(viewProvider);
  }

  public static String provideBookId(BookView view) {
    return dagger.internal.Preconditions.checkNotNull(
        BookActivityModule.provideBookId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
