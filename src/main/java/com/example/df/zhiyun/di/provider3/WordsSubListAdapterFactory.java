/*
 * Dependency-free factory for the word sub-list adapter; one shared INSTANCE serves every caller,
 * while each get() builds a new adapter over an empty Integer list.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WordsSubListAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final WordsSubListAdapterFactory INSTANCE = new WordsSubListAdapterFactory();

  public static WordsSubListAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static BaseQuickAdapter provideAdapter() {
    // Static entry point for components; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(WordsSubListModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter();
  }

}
