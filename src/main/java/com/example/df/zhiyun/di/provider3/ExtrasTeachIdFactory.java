/*
 * Injects the "teachid" extra of a SilenceSettingView's launching Intent by fetching the view from
 * its provider and reading it through ExtrasModule.provideTeachId.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import javax.inject.Provider;

public final class ExtrasTeachIdFactory implements Factory<String> {
  private final Provider<SilenceSettingView> provider;

  public ExtrasTeachIdFactory(Provider<SilenceSettingView> provider) {
    this.provider = provider;
  }

  public static ExtrasTeachIdFactory create(Provider<SilenceSettingView> provider) {
    return new ExtrasTeachIdFactory(provider);
  }

  public static String provideTeachId(SilenceSettingView view) {
    // A null from the extra lookup makes checkNotNull throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(ExtrasModule.provideTeachId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideTeachId(provider.get());
  }
}
