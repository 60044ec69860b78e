/*
 * Dagger factory for the grid's divider decoration: get() takes the SettingViewContract view from
 * its provider and delegates to HelpCenterModule.provideItemDecoration. A null result is rejected
 * with a NullPointerException.
 */
package com.example.df.zhiyun.di.help;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract4.SettingViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<SettingViewContract> provider;

  public ProvideItemDecorationFactory(Provider<SettingViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideItemDecoration(provider.get());
  }

  /**
   * Static entry point with the same null check; the view passed in must be a Context, because the
   * module casts it.
   */
  public static RecyclerView.ItemDecoration provideItemDecoration(SettingViewContract view) {
    return Preconditions.checkNotNull(HelpCenterModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideItemDecorationFactory create(Provider<SettingViewContract> provider) {
    return new ProvideItemDecorationFactory(provider);
  }
}
