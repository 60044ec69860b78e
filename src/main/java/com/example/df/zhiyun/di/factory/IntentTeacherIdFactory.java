/*
 * Supplies the teacher id String read from the teachId intent extra: get resolves the FragmentView
 * and delegates to IntentModule.provideTeacherId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentTeacherIdFactory implements Factory<String> {
  private final Provider<FragmentView> provider;

  public IntentTeacherIdFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideTeacherId(provider.get());
  }

  public static IntentTeacherIdFactory create(Provider<FragmentView> provider) {
    return new IntentTeacherIdFactory(provider);
  }

  /**
   * If the lookup returns null, checkNotNull throws NullPointerException with this message, so
   * nothing null is injected.
   */
  public static String provideTeacherId(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideTeacherId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
