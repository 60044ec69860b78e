package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract5.ReportListView;

/**
 * Builds a new vertical LinearLayoutManager on each get(). A layout manager can serve only one
 * RecyclerView at a time.
 */
public final class LayoutManagerFactory implements c.c.b_2<RecyclerView.LayoutManager> {
  private final f.a.a_2<ReportListView> provider;

  public LayoutManagerFactory(f.a.a_2<ReportListView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static LayoutManagerFactory create(f.a.a_2<ReportListView> provider) {
    return new LayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ReportListView view) {
    return c.c.d_2.a(ActivityProvidersModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
