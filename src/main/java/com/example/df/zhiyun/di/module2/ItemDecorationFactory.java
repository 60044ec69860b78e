/*
 * Supplies the divider for the area-selection grid. get() pulls a LoadingView, and
 * AreaSelModule.provideItemDecoration turns it into a GridDividerItemDecoration with 30 dp spacing
 * and a white color. The module casts the view, so it must be an Activity, and each get() returns
 * a new decoration.
 */
package com.example.df.zhiyun.di.module2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<LoadingView> providerProvider;

  public ItemDecorationFactory(Provider<LoadingView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(providerProvider.get());
  }

  public static ItemDecorationFactory create(Provider<LoadingView> providerProvider) {
    return new ItemDecorationFactory(providerProvider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(LoadingView provider) {
    return Preconditions.checkNotNull(AreaSelModule.provideItemDecoration(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
