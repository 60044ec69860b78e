/*
 * Supplies the area id for an OralActivityView: get() fetches the view from the provider and hands
 * it to OralModule2.provideAreaId, rejecting a null result.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityAreaIdFactory implements Factory<Integer> {
  private final Provider<OralActivityView> provider;

  public ActivityAreaIdFactory(Provider<OralActivityView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideAreaId(provider.get());
  }

  public static ActivityAreaIdFactory create(Provider<OralActivityView> provider) {
    return new ActivityAreaIdFactory(provider);
  }

  /**
   * The boxed int from OralModule2 is never null, so checkNotNull passes; a missing "areaId" extra
   * yields 1.
   */
  public static Integer provideAreaId(OralActivityView view) {
    return Preconditions.checkNotNull(OralModule2.provideAreaId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
