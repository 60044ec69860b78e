/*
 * Supplies an RxPermissions helper for a SilenceSettingView by fetching the view from its provider
 * and passing it to ExtrasModule.provideRxPermissions.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import javax.inject.Provider;

public final class ExtrasPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SilenceSettingView> provider;

  public ExtrasPermissionsFactory(Provider<SilenceSettingView> provider) {
    this.provider = provider;
  }

  public static ExtrasPermissionsFactory create(Provider<SilenceSettingView> provider) {
    return new ExtrasPermissionsFactory(provider);
  }

  public static RxPermissions provideRxPermissions(SilenceSettingView view) {
    return Preconditions.checkNotNull(ExtrasModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Every call fetches the view again and builds a new RxPermissions instance; nothing is shared
    // between calls here, so repeated requests get separate helpers.
    return provideRxPermissions(provider.get());
  }
}
