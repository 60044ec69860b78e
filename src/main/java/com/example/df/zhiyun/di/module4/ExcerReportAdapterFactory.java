/*
 * Stateless factory, shared through create(), that wraps ExcerReportModule.provideAdapter; each
 * get() returns a fresh ExcerReportItemAdapter over its own empty list, and the null check cannot
 * fail for a newly built object.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ExcerReportAdapterFactory implements Factory<BaseQuickAdapter> {
  private static final ExcerReportAdapterFactory INSTANCE = new ExcerReportAdapterFactory();

  @Override
  public BaseQuickAdapter get() {
    return provideAdapter();
  }

  public static ExcerReportAdapterFactory create() {
    return INSTANCE;
  }

  public static BaseQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(ExcerReportModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
