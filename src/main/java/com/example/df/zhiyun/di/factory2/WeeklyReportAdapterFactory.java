/*
 * Supplies the weekly-report adapter. get asks the injected provider for a WeeklyReportItem list
 * and passes it to WeeklyReportModule.provideWeeklyReportAdapter, which wraps it in a
 * WeeklyReportAdapter. The static provideAdapter takes a list directly, and create builds the
 * factory around a provider.
 */
package com.example.df.zhiyun.di.factory2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WeeklyReportAdapterFactory implements Factory<BaseQuickAdapter> {
  private final Provider<List<WeeklyReportItem>> listProvider;

  public WeeklyReportAdapterFactory(Provider<List<WeeklyReportItem>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseQuickAdapter get() {
    // The list provider is asked again on each get call; whether adapters share one list depends
    // on that provider's scoping.
    return provideAdapter(listProvider.get());
  }

  public static BaseQuickAdapter provideAdapter(List<WeeklyReportItem> list) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        WeeklyReportModule.provideWeeklyReportAdapter(list),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeeklyReportAdapterFactory create(Provider<List<WeeklyReportItem>> listProvider) {
    return new WeeklyReportAdapterFactory(listProvider);
  }
}
