package com.example.df.zhiyun.di.module2;

import android.app.Activity;

import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.util.IntentUtils;

public abstract class LoginModule {

  // The login view itself is exposed as the framework's view type
  static com.jess.arms.mvp.d_2 provideView(CountdownView view) {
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

}
