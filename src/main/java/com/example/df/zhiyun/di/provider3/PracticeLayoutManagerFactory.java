/*
 * Produces a LayoutManager for a BookFavoriteView screen: get() fetches the view from its
 * provider, and PracticeProvidersModule.provideLayoutManager returns a new vertical
 * LinearLayoutManager.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract5.BookFavoriteView;

public final class PracticeLayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final javax.inject.Provider<BookFavoriteView> provider;

  public PracticeLayoutManagerFactory(javax.inject.Provider<BookFavoriteView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static PracticeLayoutManagerFactory create(javax.inject.Provider<BookFavoriteView> provider) {
    return new PracticeLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BookFavoriteView view) {
    return dagger.internal.Preconditions.checkNotNull(PracticeProvidersModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
