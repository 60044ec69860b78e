/*
 * Produces an ItemDecoration for a BookFavoriteView screen by fetching the view on each get() and
 * delegating to PracticeProvidersModule.provideDecoration, which builds a new divider on every
 * call.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract5.BookFavoriteView;

public final class ItemDecorationFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final javax.inject.Provider<BookFavoriteView> provider;

  public ItemDecorationFactory(javax.inject.Provider<BookFavoriteView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static ItemDecorationFactory create(javax.inject.Provider<BookFavoriteView> provider) {
    return new ItemDecorationFactory(provider);
  }

  /**
   * The view must be a Context for the module's cast to succeed, and a null result throws
   * NullPointerException.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(BookFavoriteView view) {
    return dagger.internal.Preconditions.checkNotNull(PracticeProvidersModule.provideDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
