/*
 * Supplies the parent id for Activity-hosted screens. Each get() fetches the BaseViewContract from
 * activityProvider and hands it to provideParentId. That method reads the "parentId" extra through
 * IntentExtrasModule and throws NullPointerException with the given message when the read yields
 * null.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.plan.di.module.BaseViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParentIdFactory implements Factory<String> {
  private final Provider<BaseViewContract> activityProvider;

  public ParentIdFactory(Provider<BaseViewContract> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideParentId(activityProvider.get());
  }

  public static ParentIdFactory create(Provider<BaseViewContract> activityProvider) {
    return new ParentIdFactory(activityProvider);
  }

  public static String provideParentId(BaseViewContract activity) {
    return Preconditions.checkNotNull(
        IntentExtrasModule.readParentId(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
