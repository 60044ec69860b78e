/*
 * Dependency-free factory for the word-training list adapter; one shared INSTANCE serves every
 * caller, while each get() builds a new adapter over an empty BookInfo list.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WordsTrainAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final WordsTrainAdapterFactory INSTANCE = new WordsTrainAdapterFactory();

  public static WordsTrainAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static BaseQuickAdapter provideAdapter() {
    // Static entry point for components; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(WordsTrainModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter();
  }

}
