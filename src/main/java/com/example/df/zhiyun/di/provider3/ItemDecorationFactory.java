package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract5.BookFavoriteView;

/**
 * Each get() builds a new divider from the view's Context. A divider instance is never shared
 * across calls.
 */
public final class ItemDecorationFactory implements c.c.b_2<RecyclerView.ItemDecoration> {
  private final f.a.a_2<BookFavoriteView> provider;

  public ItemDecorationFactory(f.a.a_2<BookFavoriteView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static ItemDecorationFactory create(f.a.a_2<BookFavoriteView> provider) {
    return new ItemDecorationFactory(provider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(BookFavoriteView view) {
    return c.c.d_2.a(PracticeProvidersModule.provideDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
