/*
 * Supplies a second Integer from an injected ExcerReportView by way of
 * CommonModule.provideSecondInteger. It sits beside ProvideIntegerFactory, which reads the same
 * view type through a different module method.
 */
package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.contract3.ExcerReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSecondIntegerFactory implements Factory<Integer> {
  private final Provider<ExcerReportView> viewProvider;

  public ProvideSecondIntegerFactory(Provider<ExcerReportView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Integer get() {
    return provideSecondInteger(viewProvider.get());
  }

  public static ProvideSecondIntegerFactory create(Provider<ExcerReportView> viewProvider) {
    return new ProvideSecondIntegerFactory(viewProvider);
  }

  public static Integer provideSecondInteger(ExcerReportView view) {
    // The module's value is boxed, and a null is rejected here before any caller can unbox it.
    Integer value = CommonModule.provideSecondInteger(view);
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
