/*
 * Supplies the RecyclerView layout manager for a SimpleView list. get asks the provider for the
 * view and passes it to ContextViewModule.provideLayoutManager, which builds a vertical
 * LinearLayoutManager on the view cast to Context. provideLayoutManager can also be called
 * directly, and create wraps a provider.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.SimpleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SimpleView> viewProvider;

  public ContextLayoutManagerFactory(Provider<SimpleView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The provider is asked again on each get call, and the module builds a new
    // LinearLayoutManager each time.
    return provideLayoutManager(viewProvider.get());
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SimpleView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ContextViewModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextLayoutManagerFactory create(Provider<SimpleView> viewProvider) {
    return new ContextLayoutManagerFactory(viewProvider);
  }
}
