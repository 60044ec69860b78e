/*
 * Supplies the list divider for a ReportView screen by fetching the view from its provider and
 * passing it to WordsSubListModule.provideItemDecoration, with checkNotNull rejecting a null
 * result.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.ReportView;
import javax.inject.Provider;

public final class ActivityItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ReportView> provider;

  public ActivityItemDecorationFactory(Provider<ReportView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(ReportView view) {
    return Preconditions.checkNotNull(WordsSubListModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityItemDecorationFactory create(Provider<ReportView> provider) {
    return new ActivityItemDecorationFactory(provider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Nothing is cached: every call fetches the view again and creates a new decoration instance
    // sized for that view's Context.
    return provideItemDecoration(provider.get());
  }
}
