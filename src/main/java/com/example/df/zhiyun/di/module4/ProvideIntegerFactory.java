/*
 * Supplies an Integer computed by CommonModule.provideInteger from an injected ExcerReportView.
 * get resolves the view on every call and forwards it to the static method, which rejects a null
 * value.
 */
package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.contract3.ExcerReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideIntegerFactory implements Factory<Integer> {
  private final Provider<ExcerReportView> viewProvider;

  public ProvideIntegerFactory(Provider<ExcerReportView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Integer get() {
    return provideInteger(viewProvider.get());
  }

  public static ProvideIntegerFactory create(Provider<ExcerReportView> viewProvider) {
    return new ProvideIntegerFactory(viewProvider);
  }

  public static Integer provideInteger(ExcerReportView view) {
    // ProvideSecondIntegerFactory yields an Integer from the same view type, but through
    // CommonModule.provideSecondInteger instead.
    Integer value = CommonModule.provideInteger(view);
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
