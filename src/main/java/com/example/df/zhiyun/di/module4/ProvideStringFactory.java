/*
 * Supplies a String computed by CommonModule.provideString from an injected ExcerReportView. get
 * resolves the view anew on each call, and the static method stops a null value from reaching the
 * graph.
 */
package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.contract3.ExcerReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideStringFactory implements Factory<String> {
  private final Provider<ExcerReportView> viewProvider;

  public ProvideStringFactory(Provider<ExcerReportView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public String get() {
    return provideString(viewProvider.get());
  }

  public static ProvideStringFactory create(Provider<ExcerReportView> viewProvider) {
    return new ProvideStringFactory(viewProvider);
  }

  public static String provideString(ExcerReportView view) {
    // An empty string passes this check; only null is rejected.
    String value = CommonModule.provideString(view);
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
