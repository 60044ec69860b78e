package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import c.c.b_2;
import c.c.d_2;
import f.a.a_2;

/**
 * Supplies the activity's single-column grid layout manager from OralModule2. Each get() returns a
 * new manager, which matters because one manager serves only one RecyclerView.
 */
public final class ActivityLayoutManagerFactory implements b_2<RecyclerView.LayoutManager> {
  private final a_2<OralActivityView> provider;

  public ActivityLayoutManagerFactory(a_2<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  public static ActivityLayoutManagerFactory create(a_2<OralActivityView> provider) {
    return new ActivityLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(OralActivityView view) {
    return d_2.a(OralModule2.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
