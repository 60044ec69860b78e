/*
 * A stateless, shared factory whose get() returns a new empty WordsPracticeAdapter each time,
 * typed as BaseQuickAdapter, through PracticeProvidersModule.provideAdapter.
 */
package com.example.df.zhiyun.di.provider3;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class QuickAdapterFactory implements dagger.internal.Factory<BaseQuickAdapter> {
  private static final QuickAdapterFactory INSTANCE = new QuickAdapterFactory();

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter();
  }

  public static QuickAdapterFactory create() {
    return INSTANCE;
  }

  /**
   * A null adapter from the module throws NullPointerException.
   */
  public static BaseQuickAdapter provideAdapter() {
    return dagger.internal.Preconditions.checkNotNull(PracticeProvidersModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
