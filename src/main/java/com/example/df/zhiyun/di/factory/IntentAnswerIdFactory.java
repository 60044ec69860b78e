/*
 * Supplies the answer id String: get fetches the FragmentView from the provider and reads the
 * answerId extra from its Activity intent through IntentModule.provideAnswerId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentAnswerIdFactory implements Factory<String> {
  private final Provider<FragmentView> provider;

  public IntentAnswerIdFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideAnswerId(provider.get());
  }

  public static IntentAnswerIdFactory create(Provider<FragmentView> provider) {
    return new IntentAnswerIdFactory(provider);
  }

  /**
   * If IntentUtils.getStringExtra yields null, checkNotNull throws NullPointerException with this
   * message instead of injecting null.
   */
  public static String provideAnswerId(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideAnswerId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
