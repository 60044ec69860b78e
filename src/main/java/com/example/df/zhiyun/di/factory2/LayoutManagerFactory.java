/*
 * Supplies the RecyclerView layout manager for a HostActivityView. get takes the view from the
 * injected provider and passes it to RecyclerViewModule.provideLayoutManager. The static
 * provideLayoutManager accepts a view directly, and create wraps a provider into a new factory.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.HostActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<HostActivityView> viewProvider;

  public LayoutManagerFactory(Provider<HostActivityView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is asked for the view again on each get call.
    return provideLayoutManager(viewProvider.get());
  }

  public static RecyclerView.LayoutManager provideLayoutManager(HostActivityView view) {
    // Throws a NullPointerException with this message if RecyclerViewModule returns null.
    return Preconditions.checkNotNull(
        RecyclerViewModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LayoutManagerFactory create(Provider<HostActivityView> viewProvider) {
    return new LayoutManagerFactory(viewProvider);
  }
}
