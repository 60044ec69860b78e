/*
 * Supplies the weekly-report item decoration. get takes a PlainView from the injected provider and
 * passes it to WeeklyReportModule.provideDecoration, which builds a vertical divider from the
 * view's Fragment context. The static method can be called with a view directly, and create wraps
 * a provider.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.di.module3.PlainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyReportDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<PlainView> viewProvider;

  public WeeklyReportDecorationFactory(Provider<PlainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // The view is fetched again on each get call, and a new divider is built each time.
    return provideDecoration(viewProvider.get());
  }

  public static RecyclerView.ItemDecoration provideDecoration(PlainView view) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        WeeklyReportModule.provideDecoration(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeeklyReportDecorationFactory create(Provider<PlainView> viewProvider) {
    return new WeeklyReportDecorationFactory(viewProvider);
  }
}
