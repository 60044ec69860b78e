package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.BookView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookIdProvider implements c.c.b_2<String> {
  private final f.a.a_2<BookView> viewProvider;

  public BookIdProvider(f.a.a_2<BookView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    // Recomputed on each get() from the view's current intent.
    return provideBookId(viewProvider.get());
  }

  public static BookIdProvider create(f.a.a_2<BookView> viewProvider) {
    return new BookIdProvider(viewProvider);
  }

  // Reads the "bookid" extra through BookActivityModule.provideBookId, which requires the BookView
  // to be an Activity.
  public static String provideBookId(BookView view) {
    return c.c.d_2.a(
        BookActivityModule.provideBookId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
