/*
 * Supplies the progress HUD for an AnswerView screen; each get() builds a new KProgressHUD through
 * PaperActivityModule, so a caller that injects twice holds two separate dialogs.
 */
package com.example.df.zhiyun.di.module4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.example.df.zhiyun.mvp.contract3.AnswerView;
import com.kaopiz.kprogresshud.KProgressHUD;
import javax.inject.Provider;

public final class LoadingHudFactory implements Factory<KProgressHUD> {
  private final Provider<AnswerView> provider;

  public LoadingHudFactory(Provider<AnswerView> provider) {
    this.provider = provider;
  }

  @Override
  public KProgressHUD get() {
    return provideHud(provider.get());
  }

  public static LoadingHudFactory create(Provider<AnswerView> provider) {
    return new LoadingHudFactory(provider);
  }

  public static KProgressHUD provideHud(AnswerView view) {
    // The view must also be a Context for PaperActivityModule's cast, and the HUD comes back
    // configured but not yet shown.
    return Preconditions.checkNotNull(PaperActivityModule.provideHud(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
