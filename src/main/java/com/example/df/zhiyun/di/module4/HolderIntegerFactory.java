/*
 * Yields an Integer from CommonModule.provideInteger for the ExcerReportView its provider returns,
 * fetching the view again on each get().
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import javax.inject.Provider;

public final class HolderIntegerFactory implements Factory<Integer> {
  private final Provider<ExcerReportView> provider;

  public HolderIntegerFactory(Provider<ExcerReportView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideInteger(provider.get());
  }

  public static HolderIntegerFactory create(Provider<ExcerReportView> provider) {
    return new HolderIntegerFactory(provider);
  }

  public static Integer provideInteger(ExcerReportView view) {
    // checkNotNull throws NullPointerException with this message if CommonModule returns null, so
    // a missing value fails at injection time rather than later.
    return Preconditions.checkNotNull(CommonModule.provideInteger(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
