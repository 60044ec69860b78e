/*
 * Supplies a String by taking the ReportListView from its provider on each get() and passing it to
 * ActivityProvidersModule.provideActivityName, so the value is read again from the activity's
 * intent on every call.
 */
package com.example.df.zhiyun.di.provider3;

import com.example.df.zhiyun.contract5.ReportListView;

public final class ActivityNameFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<ReportListView> provider;

  public ActivityNameFactory(javax.inject.Provider<ReportListView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideActivityName(provider.get());
  }

  /**
   * A null from the module throws NullPointerException here rather than reaching the injected
   * field.
   */
  public static String provideActivityName(ReportListView view) {
    return dagger.internal.Preconditions.checkNotNull(ActivityProvidersModule.provideActivityName(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityNameFactory create(javax.inject.Provider<ReportListView> provider) {
    return new ActivityNameFactory(provider);
  }
}
