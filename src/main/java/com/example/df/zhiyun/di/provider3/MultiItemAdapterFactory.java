/*
 * Hands out a new empty CardTransAdapter, typed as BaseMultiItemQuickAdapter, on every get().
 */
package com.example.df.zhiyun.di.provider3;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public final class MultiItemAdapterFactory implements dagger.internal.Factory<BaseMultiItemQuickAdapter> {
  /**
   * The factory holds no state, so create() always returns this one shared instance.
   */
  private static final MultiItemAdapterFactory INSTANCE = new MultiItemAdapterFactory();

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter();
  }

  public static MultiItemAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseMultiItemQuickAdapter provideAdapter() {
    return dagger.internal.Preconditions.checkNotNull(ActivityProvidersModule.provideCardTransAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
