/*
 * Supplies a RecyclerView.LayoutManager to Dagger: get() reads the TipView from the provider and
 * passes it to GroupActivityModule.provideLayoutManager, whose result must be non-null.
 */
package com.example.df.zhiyun.di.module;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.study.contract.TipView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Held rather than resolved in the constructor, so the view is looked up only when get() is
   * called.
   */
  private final Provider<TipView> providerProvider;

  public ActivityLayoutManagerFactory(Provider<TipView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  /**
   * Throws NullPointerException with the message if the module hands back null.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(TipView provider) {
    return Preconditions.checkNotNull(
        GroupActivityModule.provideLayoutManager(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityLayoutManagerFactory create(Provider<TipView> providerProvider) {
    return new ActivityLayoutManagerFactory(providerProvider);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(providerProvider.get());
  }
}
