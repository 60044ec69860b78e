/*
 * Supplies the subject Integer to Dagger through FragmentProviders.provideSubject, using the
 * ReciteView that the provider returns at the moment get() is called.
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.ReciteView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentSubjectFactory implements Factory<Integer> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentSubjectFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  public static FragmentSubjectFactory create(Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentSubjectFactory(recitePlanViewProvider);
  }

  /**
   * The module substitutes 23 when the "subject" argument is absent, so this null check cannot
   * fail for that source.
   */
  public static Integer provideSubject(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideSubject(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideSubject(recitePlanViewProvider.get());
  }
}
