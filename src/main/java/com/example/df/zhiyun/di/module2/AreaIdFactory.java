/*
 * Supplies the area id as an Integer. get() fetches the DurationView, and
 * RegisterModule.provideAreaId reads the "area_id" int extra of that activity's intent, falling
 * back to 1 when the extra is absent. The lookup runs again on every get().
 */
package com.example.df.zhiyun.di.module2;

import com.example.df.zhiyun.contract.DurationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AreaIdFactory implements Factory<Integer> {
  private final Provider<DurationView> providerProvider;

  public AreaIdFactory(Provider<DurationView> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Integer get() {
    return provideAreaId(providerProvider.get());
  }

  public static AreaIdFactory create(Provider<DurationView> providerProvider) {
    return new AreaIdFactory(providerProvider);
  }

  public static Integer provideAreaId(DurationView provider) {
    return Preconditions.checkNotNull(RegisterModule.provideAreaId(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
