/*
 * Supplies the register screen's role id. get() takes the DurationView, and
 * RegisterModule.provideRoleId reads the "role_id" int extra of the activity's intent, returning 1
 * when it is absent. The extra is read anew on each get(); nothing is cached here.
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.DurationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterRoleIdFactory implements Factory<Integer> {
  private final Provider<DurationView> providerProvider;

  public RegisterRoleIdFactory(Provider<DurationView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Integer get() {
    return provideRoleId(providerProvider.get());
  }

  public static RegisterRoleIdFactory create(Provider<DurationView> providerProvider) {
    return new RegisterRoleIdFactory(providerProvider);
  }

  public static Integer provideRoleId(DurationView provider) {
    return Preconditions.checkNotNull(RegisterModule.provideRoleId(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
