/*
 * Dagger factory producing RxPermissions: each get() takes the AreaSelectContract from its
 * provider and hands it to BookSpecialModule.provideRxPermissions, which casts it to a Fragment.
 * Nothing is cached here, so each get() creates a new RxPermissions.
 */
package com.example.zhiyun.special.di;

import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<AreaSelectContract> activityProvider;

  public RxPermissionsFactory(Provider<AreaSelectContract> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(activityProvider.get());
  }

  public static RxPermissionsFactory create(Provider<AreaSelectContract> activityProvider) {
    return new RxPermissionsFactory(activityProvider);
  }

  /** Proxies {@link BookSpecialModule#provideRxPermissions(AreaSelectContract)}. */
  public static RxPermissions provideRxPermissions(AreaSelectContract view) {
    return Preconditions.checkNotNull(
        BookSpecialModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
