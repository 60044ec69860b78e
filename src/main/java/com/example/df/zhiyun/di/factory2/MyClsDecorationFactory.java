/*
 * Supplies the class list's item decoration. get takes a RetryView from the injected provider and
 * passes it to MyClsModule.provideDecoration, which casts it to Context to build a white vertical
 * RecycleViewDivider. The static provideDecoration takes a view directly, and create wraps a
 * provider.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.RetryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClsDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<RetryView> viewProvider;

  public MyClsDecorationFactory(Provider<RetryView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The view is fetched again on each get call.
    return provideDecoration(viewProvider.get());
  }

  public static RecyclerView.ItemDecoration provideDecoration(RetryView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        MyClsModule.provideDecoration(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClsDecorationFactory create(Provider<RetryView> viewProvider) {
    return new MyClsDecorationFactory(viewProvider);
  }
}
