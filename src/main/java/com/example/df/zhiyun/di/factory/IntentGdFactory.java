/*
 * Supplies an Integer read from the isGD intent extra: get resolves the FragmentView and delegates
 * to IntentModule.provideIsGd.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentGdFactory implements Factory<Integer> {
  private final Provider<FragmentView> provider;

  public IntentGdFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideIsGd(provider.get());
  }

  public static IntentGdFactory create(Provider<FragmentView> provider) {
    return new IntentGdFactory(provider);
  }

  /**
   * getIntExtra returns a primitive that is boxed here, so this check never fails; a missing extra
   * gives 0.
   */
  public static Integer provideIsGd(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideIsGd(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
