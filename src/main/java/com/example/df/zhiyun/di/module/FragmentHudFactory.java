/*
 * Supplies a KProgressHUD to Dagger built by FragmentProviders.provideHud from the fragment's
 * context, taking the ReciteView from the provider on each get().
 */
package com.example.df.zhiyun.di.module;

import com.example.df.zhiyun.study.contract.ReciteView;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentHudFactory implements Factory<KProgressHUD> {
  private final Provider<ReciteView> recitePlanViewProvider;

  public FragmentHudFactory(Provider<ReciteView> recitePlanViewProvider) {
    this.recitePlanViewProvider = recitePlanViewProvider;
  }

  public static FragmentHudFactory create(Provider<ReciteView> recitePlanViewProvider) {
    return new FragmentHudFactory(recitePlanViewProvider);
  }

  public static KProgressHUD provideHud(ReciteView recitePlanView) {
    return Preconditions.checkNotNull(
        FragmentProviders.provideHud(recitePlanView),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KProgressHUD get() {
    // Every get() builds a new, not-cancellable HUD, so two injections through this factory never
    // share one instance.
    return provideHud(recitePlanViewProvider.get());
  }
}
