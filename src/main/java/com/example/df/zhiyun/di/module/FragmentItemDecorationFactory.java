/*
 * Supplies a RecyclerView.ItemDecoration to Dagger: get() takes the ReciteView from the provider
 * and FragmentProviders.provideItemDecoration builds a vertical divider from that fragment's
 * context.
 */
package com.example.df.zhiyun.di.module;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.study.contract.ReciteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentItemDecorationFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  /**
   * The fragment must be attached when this runs, because the decoration needs its context to
   * resolve the divider colour.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideItemDecoration(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentItemDecorationFactory create(
      Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentItemDecorationFactory(recitePlanViewProvider);
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // A new decoration is built on each call.
    return provideItemDecoration(recitePlanViewProvider.get());
  }
}
