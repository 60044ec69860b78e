/*
 * Supplies an Integer for a SilenceWordView by fetching the view from its provider and passing it
 * to FragmentArgsModule.provideTotal.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceWordView;
import javax.inject.Provider;

public final class WordsSubListIndexFactory implements Factory<Integer> {
  private final Provider<SilenceWordView> provider;

  public WordsSubListIndexFactory(Provider<SilenceWordView> provider) {
    this.provider = provider;
  }

  public static WordsSubListIndexFactory create(Provider<SilenceWordView> provider) {
    return new WordsSubListIndexFactory(provider);
  }

  public static Integer provideInteger(SilenceWordView view) {
    // A null from the module makes checkNotNull throw NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNull(FragmentArgsModule.provideTotal(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    // The view is fetched and the value recomputed on every call; nothing is cached.
    return provideInteger(provider.get());
  }
}
