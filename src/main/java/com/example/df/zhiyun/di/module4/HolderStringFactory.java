/*
 * Yields a String from CommonModule.provideString for the ExcerReportView its provider returns,
 * fetching the view again on each get().
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.ExcerReportView;
import javax.inject.Provider;

public final class HolderStringFactory implements Factory<String> {
  private final Provider<ExcerReportView> provider;

  public HolderStringFactory(Provider<ExcerReportView> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideString(provider.get());
  }

  public static HolderStringFactory create(Provider<ExcerReportView> provider) {
    return new HolderStringFactory(provider);
  }

  public static String provideString(ExcerReportView view) {
    // checkNotNull throws NullPointerException with this message if CommonModule returns null, so
    // a null string never reaches the injected field.
    return Preconditions.checkNotNull(CommonModule.provideString(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
