/*
 * Supplies a loading HUD for an OralFragmentView, forwarding the view from the provider to
 * SceneModule.provideHud on each get() call.
 */
package com.example.df.zhiyun.di.factory3;

import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OralProgressHudFactory implements Factory<KProgressHUD> {
  private final Provider<OralFragmentView> provider;

  public OralProgressHudFactory(Provider<OralFragmentView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideProgressHud(provider.get());
  }

  public static OralProgressHudFactory create(Provider<OralFragmentView> provider) {
    return new OralProgressHudFactory(provider);
  }

  /**
   * The module method is provideHud rather than provideProgressHud; a null result raises
   * NullPointerException with the given message.
   */
  public static KProgressHUD provideProgressHud(OralFragmentView view) {
    return Preconditions.checkNotNull(SceneModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
