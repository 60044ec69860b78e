package com.example.df.zhiyun.di.module2;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class LoginModule {

  // The login view itself is exposed as the framework's view type
  static com.jess.arms.mvp.IView provideView(CountdownView view) {
    return view;
  }

  /**
   * Defaults to false when the intent has no "relogin" extra.
   */
  static Boolean provideRelogin(CountdownView view) {
    Activity activity = (Activity) view;
    return activity.getIntent().getBooleanExtra("relogin", false);
  }

  /**
   * If IntentUtils returns null for a missing "preId", PreIdFactory throws NullPointerException.
   */
  static String providePreId(CountdownView view) {
    Activity activity = (Activity) view;
    return IntentUtils.getStringExtra(activity.getIntent(), "preId");
  }

  /**
   * Loading hud of the login screen, set up as the other screens' huds.
   */
  static KProgressHUD provideHud(CountdownView view) {
    return KProgressHUD.create((Context) view)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f);
  }

}
