/*
 * Supplies a KProgressHUD to Dagger by pulling a TipView from the held provider on each get() and
 * handing it to GroupActivityModule.provideHud, rejecting a null result.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.TipView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityHudFactory implements Factory<KProgressHUD> {
  private final Provider<TipView> providerProvider;

  public ActivityHudFactory(Provider<TipView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ActivityHudFactory create(Provider<TipView> providerProvider) {
    return new ActivityHudFactory(providerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive null.
   */
  public static KProgressHUD provideHud(TipView provider) {
    return Preconditions.checkNotNull(
        GroupActivityModule.provideHud(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KProgressHUD get() {
    return provideHud(providerProvider.get());
  }
}
