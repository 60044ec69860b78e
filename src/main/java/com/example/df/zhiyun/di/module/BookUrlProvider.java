package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookUrlProvider implements c.c.b_2<String> {
  private final f.a.a_2<BookView> viewProvider;

  public BookUrlProvider(f.a.a_2<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get(); nothing is cached.
    return provideBookUrl(viewProvider.get());
  }

  public static BookUrlProvider create(f.a.a_2<BookView> viewProvider) {
    return new BookUrlProvider(viewProvider);
  }

  // Reads the "url" extra through BookActivityModule.provideUrl, so the BookView must be an
  // Activity.
  public static String provideBookUrl(BookView view) {
    return c.c.d_2.a(
        BookActivityModule.provideUrl(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
