/*
 * Wraps CardActivityModule.provideCardAdapter as a Factory; it holds no state, so create() hands
 * out one shared instance, while each get() still builds a new CardAdapter on a new empty list.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public final class CardAdapterFactory implements Factory<BaseMultiItemQuickAdapter> {
  private static final CardAdapterFactory INSTANCE = new CardAdapterFactory();

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter();
  }

  public static CardAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseMultiItemQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(CardActivityModule.provideCardAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
