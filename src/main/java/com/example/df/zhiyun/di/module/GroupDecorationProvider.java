/*
 * Dagger factory for the list divider of the group screen. get() fetches the TipView from its
 * provider and passes it to GroupActivityModule.provideItemDecoration, so every call creates a new
 * decoration object. The static method can also be called directly with a view, and it throws
 * NullPointerException if the module returns null.
 */
package com.example.df.zhiyun.di.module;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.study.contract.TipView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupDecorationProvider implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final javax.inject.Provider<TipView> viewProvider;

  public GroupDecorationProvider(javax.inject.Provider<TipView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(viewProvider.get());
  }

  public static GroupDecorationProvider create(javax.inject.Provider<TipView> viewProvider) {
    return new GroupDecorationProvider(viewProvider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(TipView view) {
    return dagger.internal.Preconditions.checkNotNull(
        GroupActivityModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
