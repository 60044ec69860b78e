/*
 * Yields an Integer from CommonModule.provideType for the ExcerReportView its provider returns,
 * fetching the view again on each get().
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import javax.inject.Provider;

public final class HolderTypeFactory implements Factory<Integer> {
  private final Provider<ExcerReportView> provider;

  public HolderTypeFactory(Provider<ExcerReportView> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideType(provider.get());
  }

  public static HolderTypeFactory create(Provider<ExcerReportView> provider) {
    return new HolderTypeFactory(provider);
  }

  public static Integer provideType(ExcerReportView view) {
    // checkNotNull throws NullPointerException with this message if CommonModule returns null, so
    // the failure surfaces during injection.
    return Preconditions.checkNotNull(CommonModule.provideType(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
