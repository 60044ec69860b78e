/*
 * Dagger factory for a KProgressHUD bound to a CourseViewContract view: get() takes the view from
 * its provider and delegates to ViewHudModule.provideHud. A null result is rejected with a
 * NullPointerException.
 */
package com.example.df.zhiyun.di.help;

import com.example.df.zhiyun.contract4.CourseViewContract;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewHudFactory implements Factory<KProgressHUD> {
  private final Provider<CourseViewContract> provider;

  public ProvideViewHudFactory(Provider<CourseViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(provider.get());
  }

  public static ProvideViewHudFactory create(Provider<CourseViewContract> provider) {
    return new ProvideViewHudFactory(provider);
  }

  /**
   * Static entry point that works without a factory instance and applies the same null check as
   * get().
   */
  public static KProgressHUD provideHud(CourseViewContract view) {
    return Preconditions.checkNotNull(ViewHudModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
