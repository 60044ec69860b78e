/*
 * Injects the int "TYPE" extra of a SilenceSettingView's launching Intent, fetched through
 * ExtrasModule.provideType from the provided view.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import javax.inject.Provider;

public final class ExtrasTypeFactory implements Factory<Integer> {
  private final Provider<SilenceSettingView> provider;

  public ExtrasTypeFactory(Provider<SilenceSettingView> provider) {
    this.provider = provider;
  }

  public static ExtrasTypeFactory create(Provider<SilenceSettingView> provider) {
    return new ExtrasTypeFactory(provider);
  }

  public static Integer provideType(SilenceSettingView view) {
    // getIntExtra falls back to 0, so this check cannot fail: a missing extra injects 0 rather
    // than throwing.
    return Preconditions.checkNotNull(ExtrasModule.provideType(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideType(provider.get());
  }
}
