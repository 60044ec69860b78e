package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract5.BookFavoriteView;

/**
 * Builds a new vertical LinearLayoutManager on each get(). A layout manager can serve only one
 * RecyclerView at a time.
 */
public final class PracticeLayoutManagerFactory implements c.c.b_2<RecyclerView.LayoutManager> {
  private final f.a.a_2<BookFavoriteView> provider;

  public PracticeLayoutManagerFactory(f.a.a_2<BookFavoriteView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static PracticeLayoutManagerFactory create(f.a.a_2<BookFavoriteView> provider) {
    return new PracticeLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BookFavoriteView view) {
    return c.c.d_2.a(PracticeProvidersModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
