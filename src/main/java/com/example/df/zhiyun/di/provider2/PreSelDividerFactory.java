/*
 * Dagger factory that yields a RecyclerView.ItemDecoration for a ReportView by delegating to
 * PreSelModule.provideDivider. A null decoration is rejected with Dagger's NullPointerException
 * message. On each get call it resolves the view from the provider and asks the module again, so
 * this class keeps no state beyond that provider.
 */
package com.example.df.zhiyun.di.provider2;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract3.ReportView;

public final class PreSelDividerFactory implements dagger.internal.Factory<RecyclerView.ItemDecoration> {
  private final javax.inject.Provider<ReportView> provider;

  public PreSelDividerFactory(javax.inject.Provider<ReportView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.ItemDecoration provideDecoration(ReportView view) {
    RecyclerView.ItemDecoration decoration = PreSelModule.provideDivider(view);
    dagger.internal.Preconditions.checkNotNull(decoration, "Cannot return null from a non-@Nullable @Provides method");
    return decoration;
  }

  public static PreSelDividerFactory create(javax.inject.Provider<ReportView> provider) {
    return new PreSelDividerFactory(provider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return PreSelDividerFactory.provideDecoration(provider.get());
  }
}
