/*
 * Supplies the vertical LinearLayoutManager for a BookView screen by fetching the view from its
 * provider and passing it to WordsTrainModule.provideLayoutManager.
 */
package com.example.df.zhiyun.di.provider3;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.BookView;
import javax.inject.Provider;

public final class WordsTrainLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<BookView> provider;

  public WordsTrainLayoutManagerFactory(Provider<BookView> provider) {
    this.provider = provider;
  }

  public static RecyclerView.LayoutManager provideLayoutManager(BookView view) {
    return Preconditions.checkNotNull(WordsTrainModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WordsTrainLayoutManagerFactory create(Provider<BookView> provider) {
    return new WordsTrainLayoutManagerFactory(provider);
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A new manager is built on every call, which matters because a LayoutManager can be attached
    // to only one RecyclerView at a time.
    return provideLayoutManager(provider.get());
  }
}
