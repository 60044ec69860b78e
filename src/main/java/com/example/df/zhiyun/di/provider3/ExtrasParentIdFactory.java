/*
 * Injects the "parentId" extra of a SilenceSettingView's launching Intent by fetching the view
 * from its provider and reading it through ExtrasModule.provideParentId.
 */
package com.example.df.zhiyun.di.provider3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.contract5.SilenceSettingView;
import javax.inject.Provider;

public final class ExtrasParentIdFactory implements Factory<String> {
  private final Provider<SilenceSettingView> provider;

  public ExtrasParentIdFactory(Provider<SilenceSettingView> provider) {
    this.provider = provider;
  }

  public static ExtrasParentIdFactory create(Provider<SilenceSettingView> provider) {
    return new ExtrasParentIdFactory(provider);
  }

  public static String provideParentId(SilenceSettingView view) {
    // A null from the extra lookup makes checkNotNull throw NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(ExtrasModule.provideParentId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideParentId(provider.get());
  }
}
