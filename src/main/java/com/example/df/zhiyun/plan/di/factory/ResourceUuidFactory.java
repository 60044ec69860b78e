/*
 * Supplies the uuid string for resource screens. get() obtains the EmptyViewContract from the
 * provider, and provideUuid reads the "uuid" extra of its launching Intent via
 * PlanResourceModule.readUuid. A null read throws NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.plan.di.module.EmptyViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceUuidFactory implements Factory<String> {
  private final Provider<EmptyViewContract> provider;

  public ResourceUuidFactory(Provider<EmptyViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideUuid(provider.get());
  }

  public static ResourceUuidFactory create(Provider<EmptyViewContract> provider) {
    return new ResourceUuidFactory(provider);
  }

  public static String provideUuid(EmptyViewContract activity) {
    return Preconditions.checkNotNull(
        PlanResourceModule.readUuid(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
