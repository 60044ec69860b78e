/*
 * Supplies the role id from a LoadingView. AreaSelModule.provideRoleId casts the view to an
 * Activity and reads the "role_id" int extra of its intent, giving 1 when the extra is missing.
 * The view must be an Activity, or get() throws ClassCastException.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.LoadingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AreaRoleIdFactory implements Factory<Integer> {
  private final Provider<LoadingView> providerProvider;

  public AreaRoleIdFactory(Provider<LoadingView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Integer get() {
    return provideRoleId(providerProvider.get());
  }

  public static AreaRoleIdFactory create(Provider<LoadingView> providerProvider) {
    return new AreaRoleIdFactory(providerProvider);
  }

  public static Integer provideRoleId(LoadingView provider) {
    return Preconditions.checkNotNull(AreaSelModule.provideRoleId(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
