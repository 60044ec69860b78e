/*
 * Supplies an item decoration built by DecorationModule.provideItemDecoration from an injected
 * StubView. get looks up the view on every call, and the static method throws if the module
 * returns null.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.StubView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<StubView> viewProvider;

  public ItemDecorationFactory(Provider<StubView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(viewProvider.get());
  }

  /**
   * The static factory only wraps the provider; no view is resolved until get runs.
   */
  public static ItemDecorationFactory create(Provider<StubView> viewProvider) {
    return new ItemDecorationFactory(viewProvider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(StubView view) {
    // The result is whatever DecorationModule builds for this view, checked to be non-null before
    // it is returned.
    RecyclerView.ItemDecoration decoration = DecorationModule.provideItemDecoration(view);
    Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }
}
