package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;
import com.kaopiz.kprogresshud.KProgressHUD;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookHudProvider implements c.c.b_2<KProgressHUD> {
  private final f.a.a_2<BookView> viewProvider;

  public BookHudProvider(f.a.a_2<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    // Delegates on every get(); no HUD is kept here.
    return provideBookHud(viewProvider.get());
  }

  public static BookHudProvider create(f.a.a_2<BookView> viewProvider) {
    return new BookHudProvider(viewProvider);
  }

  // BookActivityModule.provideHud builds a new KProgressHUD per call, so every get() returns a
  // fresh one bound to the view's context.
  public static KProgressHUD provideBookHud(BookView view) {
    return c.c.d_2.a(
        BookActivityModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
