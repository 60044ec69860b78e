/*
 * Builds a RecyclerView divider for an OralActivityView: get() asks the provider for the view on
 * every call and passes it to provideItemDecoration, so each call yields a new decoration.
 */
package com.example.df.zhiyun.di.factory3;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the activity's white grid divider from OralModule2, sized by ArmsUtils.dip2px(activity, 10.0f).
 */
public final class ActivityItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<OralActivityView> provider;

  public ActivityItemDecorationFactory(Provider<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  public static ActivityItemDecorationFactory create(Provider<OralActivityView> provider) {
    return new ActivityItemDecorationFactory(provider);
  }

  /**
   * Throws NullPointerException with the given message if OralModule2 returns null; the view must
   * be an Activity, or the cast inside OralModule2 throws ClassCastException.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(OralActivityView view) {
    return Preconditions.checkNotNull(OralModule2.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
