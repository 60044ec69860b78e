/*
 * Supplies the hide flag as a Boolean: get resolves the FragmentView and reads the hide extra of
 * its Activity intent through IntentModule.provideHide.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentHideFactory implements Factory<Boolean> {
  private final Provider<FragmentView> provider;

  public IntentHideFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public Boolean get() {
    return provideHide(provider.get());
  }

  public static IntentHideFactory create(Provider<FragmentView> provider) {
    return new IntentHideFactory(provider);
  }

  /**
   * The boxed primitive from getBooleanExtra is never null; a missing extra yields false.
   */
  public static Boolean provideHide(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideHide(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
