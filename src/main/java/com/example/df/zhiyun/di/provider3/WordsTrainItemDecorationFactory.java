/*
 * Supplies the row divider for a BookView screen by fetching the view from its provider and
 * passing it to WordsTrainModule.provideItemDecoration, with checkNotNull rejecting null.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.BookView;
import javax.inject.Provider;

public final class WordsTrainItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<BookView> provider;

  public WordsTrainItemDecorationFactory(Provider<BookView> provider) {
    this.provider = provider;
  }

  public static WordsTrainItemDecorationFactory create(Provider<BookView> provider) {
    return new WordsTrainItemDecorationFactory(provider);
  }

  public static RecyclerView.ItemDecoration provideItemDecoration(BookView view) {
    return Preconditions.checkNotNull(WordsTrainModule.provideItemDecoration(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Nothing is cached: every call fetches the view again and creates a new decoration instance.
    return provideItemDecoration(provider.get());
  }
}
