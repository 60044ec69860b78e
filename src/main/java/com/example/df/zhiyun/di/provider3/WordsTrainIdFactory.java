/*
 * Injects the "id" extra of a BookView's launching Intent by fetching the view from its provider
 * and reading it through WordsTrainModule.provideId.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.BookView;
import javax.inject.Provider;

public final class WordsTrainIdFactory implements Factory<String> {
  private final Provider<BookView> provider;

  public WordsTrainIdFactory(Provider<BookView> provider) {
    this.provider = provider;
  }

  public static WordsTrainIdFactory create(Provider<BookView> provider) {
    return new WordsTrainIdFactory(provider);
  }

  public static String provideId(BookView view) {
    // If the extra lookup yields null, checkNotNull throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(WordsTrainModule.provideId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideId(provider.get());
  }
}
