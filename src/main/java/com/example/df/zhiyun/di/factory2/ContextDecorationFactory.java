/*
 * Supplies the item decoration for a SimpleView list. get takes the view from the injected
 * provider and passes it to ContextViewModule.provideDecoration, which builds a
 * RecycleViewPaddingDivider. provideDecoration can also be called directly with a view, and create
 * wraps a provider.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.SimpleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<SimpleView> viewProvider;

  public ContextDecorationFactory(Provider<SimpleView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideDecoration(viewProvider.get());
  }

  public static RecyclerView.ItemDecoration provideDecoration(SimpleView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        ContextViewModule.provideDecoration(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextDecorationFactory create(Provider<SimpleView> viewProvider) {
    return new ContextDecorationFactory(viewProvider);
  }
}
