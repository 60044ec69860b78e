/*
 * Supplies the id String for an ErrorDetailViewBase: get resolves the view and reads the id extra
 * of its Activity intent through IdNameModule.provideId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import javax.inject.Provider;

public final class IntentIdFactory implements Factory<String> {
  private final Provider<ErrorDetailViewBase> provider;

  public IntentIdFactory(Provider<ErrorDetailViewBase> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideId(provider.get());
  }

  public static IntentIdFactory create(Provider<ErrorDetailViewBase> provider) {
    return new IntentIdFactory(provider);
  }

  /**
   * Injection fails here with NullPointerException if the intent lookup returns null, rather than
   * passing null on to the consumer.
   */
  public static String provideId(ErrorDetailViewBase view) {
    return Preconditions.checkNotNull(IdNameModule.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
