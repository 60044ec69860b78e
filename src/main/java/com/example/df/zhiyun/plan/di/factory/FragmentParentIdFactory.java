/*
 * Supplies the parent id string for fragment-hosted screens. Each get() takes the
 * ContextViewContract from the provider and passes it to provideParentId. That method reads the
 * value through PlanModule.readParentId and turns a null result into a NullPointerException with
 * the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.plan.di.module.ContextViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentParentIdFactory implements Factory<String> {
  private final Provider<ContextViewContract> provider;

  public FragmentParentIdFactory(Provider<ContextViewContract> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideParentId(provider.get());
  }

  public static FragmentParentIdFactory create(Provider<ContextViewContract> provider) {
    return new FragmentParentIdFactory(provider);
  }

  public static String provideParentId(ContextViewContract fragment) {
    return Preconditions.checkNotNull(
        PlanModule.readParentId(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
