/*
 * Supplies a RecyclerView.LayoutManager made by CommonModule.provideLayoutManager from an injected
 * ExcerReportView. get resolves the view and forwards it to the static method. The static method
 * checks for null, so a missing manager fails at injection time rather than when the list is laid
 * out.
 */
package com.example.df.zhiyun.di.module4;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.mvp.contract3.ExcerReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ExcerReportView> viewProvider;

  public ProvideLayoutManagerFactory(Provider<ExcerReportView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static ProvideLayoutManagerFactory create(Provider<ExcerReportView> viewProvider) {
    return new ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ExcerReportView view) {
    // A LayoutManager can be attached to only one RecyclerView, so each consumer needs its own
    // result of this call.
    RecyclerView.LayoutManager manager = CommonModule.provideLayoutManager(view);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
