/*
 * Dagger factory for the book url string: each get() takes the current view from its provider and
 * reads the "url" extra via BookActivityModule.provideUrl. A null result is not passed on;
 * checkNotNull throws NullPointerException instead, so the caller never receives null.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookUrlProvider implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<BookView> viewProvider;

  public BookUrlProvider(javax.inject.Provider<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideBookUrl(viewProvider.get());
  }

  public static BookUrlProvider create(javax.inject.Provider<BookView> viewProvider) {
    return new BookUrlProvider(viewProvider);
  }

  public static String provideBookUrl(BookView view) {
    return dagger.internal.Preconditions.checkNotNull(
        BookActivityModule.provideUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
