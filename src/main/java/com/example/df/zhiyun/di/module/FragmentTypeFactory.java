/*
 * Supplies the type Integer to Dagger through FragmentProviders.provideType, taking the ReciteView
 * from the provider each time get() runs.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.ReciteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentTypeFactory implements Factory<Integer> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentTypeFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  public static FragmentTypeFactory create(Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentTypeFactory(recitePlanViewProvider);
  }

  /**
   * The module boxes Bundle.getInt with default 0, so a missing "type" argument is injected as 0
   * rather than null.
   */
  public static Integer provideType(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideType(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideType(recitePlanViewProvider.get());
  }
}
