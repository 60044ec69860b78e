/*
 * Produces a vertical LinearLayoutManager for a ReportListView screen: get() fetches the view, and
 * ActivityProvidersModule.provideLayoutManager builds a new manager each time.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract5.ReportListView;

public final class LayoutManagerFactory implements dagger.internal.Factory<RecyclerView.LayoutManager> {
  private final javax.inject.Provider<ReportListView> provider;

  public LayoutManagerFactory(javax.inject.Provider<ReportListView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static LayoutManagerFactory create(javax.inject.Provider<ReportListView> provider) {
    return new LayoutManagerFactory(provider);
  }

  /**
   * Each call returns a new manager, which matters because a LayoutManager can be attached to only
   * one RecyclerView at a time.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(ReportListView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityProvidersModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
