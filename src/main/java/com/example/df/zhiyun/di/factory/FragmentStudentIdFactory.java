/*
 * Supplies the student id String: get asks the provider for the ErrorSetView and reads the id
 * through FragmentModule.provideStudentId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import javax.inject.Provider;

public final class FragmentStudentIdFactory implements Factory<String> {
  private final Provider<ErrorSetView> provider;

  public FragmentStudentIdFactory(Provider<ErrorSetView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideStudentId(provider.get());
  }

  public static FragmentStudentIdFactory create(Provider<ErrorSetView> provider) {
    return new FragmentStudentIdFactory(provider);
  }

  /**
   * Bundle.getString with a default returns the empty string for an absent or null entry, so this
   * null check does not trip on that path.
   */
  public static String provideStudentId(ErrorSetView view) {
    return Preconditions.checkNotNull(FragmentModule.provideStudentId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
