/*
 * Supplies the class list's layout manager. get takes a RetryView from the injected provider and
 * passes it to MyClsModule.provideLayoutManager, which builds a vertical LinearLayoutManager on
 * the view cast to Context. The static method takes a view directly, and create wraps a provider.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.RetryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClsLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<RetryView> viewProvider;

  public MyClsLayoutManagerFactory(Provider<RetryView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module builds a new manager on each call, so each get returns a different instance.
    return provideLayoutManager(viewProvider.get());
  }

  public static RecyclerView.LayoutManager provideLayoutManager(RetryView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        MyClsModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClsLayoutManagerFactory create(Provider<RetryView> viewProvider) {
    return new MyClsLayoutManagerFactory(viewProvider);
  }
}
