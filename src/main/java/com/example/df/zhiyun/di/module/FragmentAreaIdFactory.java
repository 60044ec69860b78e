/*
 * Supplies the area id Integer to Dagger by reading it through FragmentProviders.provideAreaId
 * from the ReciteView fragment that the provider returns at get() time.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.ReciteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentAreaIdFactory implements Factory<Integer> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentAreaIdFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  public static FragmentAreaIdFactory create(Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentAreaIdFactory(recitePlanViewProvider);
  }

  /**
   * The module boxes an int from Bundle.getInt with a default of 0, so its result is never null
   * and this check never trips for that source.
   */
  public static Integer provideAreaId(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideAreaId(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideAreaId(recitePlanViewProvider.get());
  }
}
