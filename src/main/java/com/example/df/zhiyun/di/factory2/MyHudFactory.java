/*
 * Each get() builds a new non-cancellable spinner HUD with half dimming on a context resolved from
 * the view.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;

import com.example.df.zhiyun.di.module3.JudgeView;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The HUD of MyFragment (a JudgeView that is a Fragment). */
public final class MyHudFactory implements Factory<KProgressHUD> {
  private final Provider<JudgeView> viewProvider;

  public MyHudFactory(Provider<JudgeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public KProgressHUD get() {
    JudgeView view = viewProvider.get();
    // A Fragment view yields its host activity, which is null while the fragment is detached; any
    // other view must itself be a Context, or the cast throws ClassCastException.
    Context context = view instanceof android.support.v4.app.Fragment ? ((android.support.v4.app.Fragment) view).getActivity() : (Context) view;
    KProgressHUD hud = KProgressHUD.create(context);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  /**
   * Static creator that wraps the given view provider.
   */
  public static MyHudFactory provideHud(Provider<JudgeView> viewProvider) {
    return new MyHudFactory(viewProvider);
  }
}
