/*
 * Dependency-free factory for the MxSub grid adapter; one shared INSTANCE serves every caller, yet
 * each get() still builds a new adapter over an empty list.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MxSubAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final MxSubAdapterFactory INSTANCE = new MxSubAdapterFactory();

  public static MxSubAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static BaseQuickAdapter provideAdapter() {
    // Static entry point so a component can obtain the adapter without going through INSTANCE; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(MxSubModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter();
  }

}
