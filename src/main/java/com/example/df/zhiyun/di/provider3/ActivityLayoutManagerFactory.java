/*
 * Supplies the vertical LinearLayoutManager for a ReportView screen by fetching the view from its
 * provider and passing it to WordsSubListModule.provideLayoutManager.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.ReportView;
import javax.inject.Provider;

public final class ActivityLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ReportView> provider;

  public ActivityLayoutManagerFactory(Provider<ReportView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ReportView view) {
    return Preconditions.checkNotNull(WordsSubListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityLayoutManagerFactory create(Provider<ReportView> provider) {
    return new ActivityLayoutManagerFactory(provider);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A new manager is built on every call, which matters because a RecyclerView LayoutManager can
    // be attached to only one RecyclerView at a time.
    return provideLayoutManager(provider.get());
  }
}
