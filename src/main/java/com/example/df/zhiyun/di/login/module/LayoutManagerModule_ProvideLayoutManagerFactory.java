/*
 * Wraps AreaSelModule.provideLayoutManager as a Factory for a component. Each get() takes the
 * current view from its provider and passes it to the static provideLayoutManager, which callers
 * can also invoke directly. A layout manager is tied to one RecyclerView, so sharing one instance
 * depends on how the component wraps this factory.
 */
package com.example.df.zhiyun.di.login.module;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.di.module2.AreaSelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Layout manager of the area picker (three rows, scrolling sideways), from
 * AreaSelModule.provideLayoutManager. Each get() builds a new one.
 */
public final class LayoutManagerModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LoadingView> viewProvider;

  public LayoutManagerModule_ProvideLayoutManagerFactory(Provider<LoadingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is read at this moment, so the factory can be created before the view provider has
    // anything to give.
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerModule_ProvideLayoutManagerFactory create(Provider<LoadingView> viewProvider) {
    return new LayoutManagerModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(LoadingView view) {
    // A null from AreaSelModule becomes a NullPointerException carrying this message instead of
    // reaching the RecyclerView.
    return Preconditions.checkNotNull(AreaSelModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
