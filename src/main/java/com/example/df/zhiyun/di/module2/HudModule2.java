package com.example.df.zhiyun.di.module2;

import android.content.Context;

import com.example.df.zhiyun.contract.TimeView;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class HudModule2 {

  /**
   * The view must be usable as a Context. The only difference from the other hud set-ups here is
   * setCancellable(false) in place of setCancellable(true).
   */
  static KProgressHUD provideHud(TimeView view) {
    KProgressHUD hud = KProgressHUD.create((Context) view);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

}
