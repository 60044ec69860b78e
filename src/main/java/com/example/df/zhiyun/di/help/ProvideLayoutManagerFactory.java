/*
 * Dagger factory for the two-column grid layout manager: get() takes the SettingViewContract view
 * from its provider and delegates to HelpCenterModule.provideLayoutManager. A null result is
 * rejected with a NullPointerException.
 */
package com.example.df.zhiyun.di.help;

import android.support.v7.widget.RecyclerView;

import com.example.df.zhiyun.contract4.SettingViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SettingViewContract> provider;

  public ProvideLayoutManagerFactory(Provider<SettingViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  /**
   * Static entry point with the same null check; the view passed in must be a Context, because the
   * module casts it.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(SettingViewContract view) {
    return Preconditions.checkNotNull(HelpCenterModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideLayoutManagerFactory create(Provider<SettingViewContract> provider) {
    return new ProvideLayoutManagerFactory(provider);
  }
}
