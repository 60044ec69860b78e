/*
 * Supplies the item decoration for a HostActivityView list. get takes the view from the injected
 * provider and passes it to RecyclerViewModule.provideItemDecoration. The static
 * provideItemDecoration takes a view directly, and create wraps a provider into a new factory.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.HostActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<HostActivityView> viewProvider;

  public DecorationFactory(Provider<HostActivityView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The provider is asked again on each get call rather than once when the factory is built.
    return provideItemDecoration(viewProvider.get());
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(HostActivityView view) {
    // Throws a NullPointerException with this message if RecyclerViewModule returns null.
    return Preconditions.checkNotNull(
        RecyclerViewModule.provideItemDecoration(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DecorationFactory create(Provider<HostActivityView> viewProvider) {
    return new DecorationFactory(viewProvider);
  }
}
