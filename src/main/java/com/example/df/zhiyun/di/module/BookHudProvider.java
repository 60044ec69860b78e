/*
 * Dagger factory for the BookView progress HUD. get() reads the view from the held provider and
 * calls provideBookHud, which builds a fresh HUD through BookActivityModule.provideHud and throws
 * NullPointerException if that returns null. Nothing is cached here, so each get() makes a new HUD
 * unless the caller wraps this factory.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;
import com.kaopiz.kprogresshud.KProgressHUD;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookHudProvider implements dagger.internal.Factory<KProgressHUD> {
  private final javax.inject.Provider<BookView> viewProvider;

  public BookHudProvider(javax.inject.Provider<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    return provideBookHud(viewProvider.get());
  }

  public static BookHudProvider create(javax.inject.Provider<BookView> viewProvider) {
    return new BookHudProvider(viewProvider);
  }

  public static KProgressHUD provideBookHud(BookView view) {
    return dagger.internal.Preconditions.checkNotNull(
        BookActivityModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
