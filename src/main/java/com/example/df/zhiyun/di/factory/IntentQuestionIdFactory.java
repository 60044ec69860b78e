/*
 * Supplies the question id String: get resolves the FragmentView and reads the questionId extra of
 * its Activity intent via IntentModule.provideQuestionId.
 */
package com.example.df.zhiyun.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import javax.inject.Provider;

public final class IntentQuestionIdFactory implements Factory<String> {
  private final Provider<FragmentView> provider;

  public IntentQuestionIdFactory(Provider<FragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideQuestionId(provider.get());
  }

  public static IntentQuestionIdFactory create(Provider<FragmentView> provider) {
    return new IntentQuestionIdFactory(provider);
  }

  /**
   * Injection aborts with NullPointerException and this message if that lookup returns null.
   */
  public static String provideQuestionId(FragmentView view) {
    return Preconditions.checkNotNull(IntentModule.provideQuestionId(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
