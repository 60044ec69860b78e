/*
 * Supplies the "id" string for resource screens. get() obtains the EmptyViewContract from the
 * provider, and provideId reads the launching Intent's "id" extra through
 * PlanResourceModule.readId. A null result becomes a NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.plan.di.module.EmptyViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceIdFactory implements Factory<String> {
  private final Provider<EmptyViewContract> provider;

  public ResourceIdFactory(Provider<EmptyViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideId(provider.get());
  }

  public static ResourceIdFactory create(Provider<EmptyViewContract> provider) {
    return new ResourceIdFactory(provider);
  }

  public static String provideId(EmptyViewContract activity) {
    return Preconditions.checkNotNull(
        PlanResourceModule.readId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
