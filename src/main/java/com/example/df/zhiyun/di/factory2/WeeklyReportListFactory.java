/*
 * Provides the weekly report's backing WeeklyReportItem list. One shared INSTANCE serves every
 * request, and each get call asks WeeklyReportModule.provideWeeklyReportList for a fresh empty
 * ArrayList.
 */
package com.example.df.zhiyun.di.factory2;

import com.example.df.zhiyun.mvp.model.entity.WeeklyReportItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WeeklyReportListFactory implements Factory<List<WeeklyReportItem>> {
  /**
   * The factory holds no state, so the single instance can be reused by all callers of
   * getInstance.
   */
  private static final WeeklyReportListFactory INSTANCE = new WeeklyReportListFactory();

  @Override
  public List<WeeklyReportItem> get() {
    return provideList();
  }

  public static WeeklyReportListFactory getInstance() {
    return INSTANCE;
  }

  public static List<WeeklyReportItem> provideList() {
    return Preconditions.checkNotNull(
        WeeklyReportModule.provideWeeklyReportList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
