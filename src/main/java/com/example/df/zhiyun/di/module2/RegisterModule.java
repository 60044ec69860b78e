/*
 * Builds register-screen values from a DurationView that must be an Activity. These are a
 * non-cancellable spinning hud and the role and area ids, read from the intent's "role_id" and
 * "area_id" int extras, each defaulting to 1 when missing.
 */
package com.example.df.zhiyun.di.module2;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.contract.DurationView;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class RegisterModule {

  static KProgressHUD provideHud(DurationView view) {
    KProgressHUD hud = KProgressHUD.create((Context) view);
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    return hud;
  }

  static Integer provideRoleId(DurationView view) {
    return ((Activity) view).getIntent().getIntExtra("role_id", 1);
  }

  static Integer provideAreaId(DurationView view) {
    return ((Activity) view).getIntent().getIntExtra("area_id", 1);
  }

}
