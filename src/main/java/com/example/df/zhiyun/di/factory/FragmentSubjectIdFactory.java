/*
 * Supplies the subject id as an Integer: get fetches the ErrorSetView and reads subjectId from its
 * fragment arguments via FragmentModule.provideSubjectId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import javax.inject.Provider;

public final class FragmentSubjectIdFactory implements Factory<Integer> {
  private final Provider<ErrorSetView> provider;

  public FragmentSubjectIdFactory(Provider<ErrorSetView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideSubjectId(provider.get());
  }

  public static FragmentSubjectIdFactory create(Provider<ErrorSetView> provider) {
    return new FragmentSubjectIdFactory(provider);
  }

  /**
   * The int from getInt is autoboxed, so the result is never null; an absent key gives Integer 0.
   */
  public static Integer provideSubjectId(ErrorSetView view) {
    return Preconditions.checkNotNull(FragmentModule.provideSubjectId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
