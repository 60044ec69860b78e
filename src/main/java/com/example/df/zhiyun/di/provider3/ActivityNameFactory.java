package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.ReportListView;

/**
 * Reads the "name" extra again on every get(). Nothing is stored here.
 */
public final class ActivityNameFactory implements c.c.b_2<String> {
  private final f.a.a_2<ReportListView> provider;

  public ActivityNameFactory(f.a.a_2<ReportListView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideActivityName(provider.get());
  }

  public static String provideActivityName(ReportListView view) {
    return c.c.d_2.a(ActivityProvidersModule.provideActivityName(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityNameFactory create(f.a.a_2<ReportListView> provider) {
    return new ActivityNameFactory(provider);
  }
}
