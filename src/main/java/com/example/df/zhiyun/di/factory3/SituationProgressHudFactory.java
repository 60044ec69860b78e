/*
 * Supplies the loading HUD for a SceneContentView, passing the view from the provider to
 * SituationModule.provideProgressHud on every get() call.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SituationProgressHudFactory implements Factory<KProgressHUD> {
  private final Provider<SceneContentView> provider;

  public SituationProgressHudFactory(Provider<SceneContentView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideProgressHud(provider.get());
  }

  public static SituationProgressHudFactory create(Provider<SceneContentView> provider) {
    return new SituationProgressHudFactory(provider);
  }

  /**
   * Each call yields a new, unshown HUD, so a caller that shows one must dismiss that same
   * instance; a null result raises NullPointerException.
   */
  public static KProgressHUD provideProgressHud(SceneContentView view) {
    return Preconditions.checkNotNull(SituationModule.provideProgressHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
