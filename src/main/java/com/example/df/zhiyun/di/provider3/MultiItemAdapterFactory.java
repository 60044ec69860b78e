package com.example.df.zhiyun.di.provider3;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

/**
 * Holds no state, so one shared INSTANCE serves every caller. Each get() still builds a new, empty
 * CardTransAdapter.
 */
public final class MultiItemAdapterFactory implements c.c.b_2<BaseMultiItemQuickAdapter> {
  private static final MultiItemAdapterFactory INSTANCE = new MultiItemAdapterFactory();

  @Override
  public BaseMultiItemQuickAdapter get() {
    return provideAdapter();
  }

  public static MultiItemAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseMultiItemQuickAdapter provideAdapter() {
    return c.c.d_2.a(ActivityProvidersModule.provideCardTransAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
