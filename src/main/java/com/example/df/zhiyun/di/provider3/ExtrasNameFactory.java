/*
 * Injects the "name" extra of a SilenceSettingView's launching Intent by fetching the view from
 * its provider and reading the extra through ExtrasModule.provideName.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import javax.inject.Provider;

public final class ExtrasNameFactory implements Factory<String> {
  private final Provider<SilenceSettingView> provider;

  public ExtrasNameFactory(Provider<SilenceSettingView> provider) {
    this.provider = provider;
  }

  public static ExtrasNameFactory create(Provider<SilenceSettingView> provider) {
    return new ExtrasNameFactory(provider);
  }

  public static String provideName(SilenceSettingView view) {
    // If the extra lookup yields null, checkNotNull throws NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNull(ExtrasModule.provideName(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideName(provider.get());
  }
}
