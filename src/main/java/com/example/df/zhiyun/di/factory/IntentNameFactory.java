/*
 * Supplies the name String for an ErrorDetailViewBase: get resolves the view and reads the name
 * extra of its Activity intent via IdNameModule.provideName.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import javax.inject.Provider;

public final class IntentNameFactory implements Factory<String> {
  private final Provider<ErrorDetailViewBase> provider;

  public IntentNameFactory(Provider<ErrorDetailViewBase> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideName(provider.get());
  }

  public static IntentNameFactory create(Provider<ErrorDetailViewBase> provider) {
    return new IntentNameFactory(provider);
  }

  /**
   * A null name from the intent lookup makes checkNotNull throw NullPointerException with this
   * message, so injection fails instead of receiving null.
   */
  public static String provideName(ErrorDetailViewBase view) {
    return Preconditions.checkNotNull(IdNameModule.provideName(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
