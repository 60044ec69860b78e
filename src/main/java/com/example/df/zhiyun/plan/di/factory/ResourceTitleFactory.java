/*
 * Supplies the title string for resource screens. get() obtains the EmptyViewContract from the
 * provider, and provideTitle reads the "title" extra of its launching Intent via
 * PlanResourceModule.readTitle. A null read throws NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.plan.di.module.EmptyViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceTitleFactory implements Factory<String> {
  private final Provider<EmptyViewContract> provider;

  public ResourceTitleFactory(Provider<EmptyViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideTitle(provider.get());
  }

  public static ResourceTitleFactory create(Provider<EmptyViewContract> provider) {
    return new ResourceTitleFactory(provider);
  }

  public static String provideTitle(EmptyViewContract activity) {
    return Preconditions.checkNotNull(
        PlanResourceModule.readTitle(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
