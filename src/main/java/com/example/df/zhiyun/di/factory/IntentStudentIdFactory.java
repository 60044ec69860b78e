/*
 * Supplies the student id String from the studentId intent extra, unlike FragmentStudentIdFactory,
 * which reads fragment arguments; get resolves the FragmentView and delegates to
 * IntentModule.provideStudentId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentStudentIdFactory implements Factory<String> {
  private final Provider<FragmentView> provider;

  public IntentStudentIdFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideStudentId(provider.get());
  }

  public static IntentStudentIdFactory create(Provider<FragmentView> provider) {
    return new IntentStudentIdFactory(provider);
  }

  /**
   * A null lookup result makes checkNotNull throw NullPointerException here rather than injecting
   * null.
   */
  public static String provideStudentId(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideStudentId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
