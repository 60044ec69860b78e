/*
 * Supplies the title for Activity-hosted screens. Each get() fetches the BaseViewContract from
 * activityProvider, and provideTitle reads the "title" extra via IntentExtrasModule, which casts
 * the view to Activity. A null read throws NullPointerException with the given message.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.example.df.zhiyun.plan.di.module.BaseViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TitleFactory implements Factory<String> {
  private final Provider<BaseViewContract> activityProvider;

  public TitleFactory(Provider<BaseViewContract> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideTitle(activityProvider.get());
  }

  public static TitleFactory create(Provider<BaseViewContract> activityProvider) {
    return new TitleFactory(activityProvider);
  }

  public static String provideTitle(BaseViewContract activity) {
    return Preconditions.checkNotNull(
        IntentExtrasModule.readTitle(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
