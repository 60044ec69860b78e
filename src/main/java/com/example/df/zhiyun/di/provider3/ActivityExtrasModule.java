/*
 * Static helpers that read launch values for a question screen from its Intent and build a
 * progress HUD for it. Each one casts the QuestionView to Activity or Context, so an instance that
 * is neither throws ClassCastException. provideType falls back to 0 when the "TYPE" extra is
 * absent, and the string extras go through IntentUtils.getStringExtra. createProgressHud builds a
 * new cancellable spinning HUD on each call, with animation speed 2 and a 0.5 dim.
 */
package com.example.df.zhiyun.di.provider3;

import android.app.Activity;
import android.content.Context;

import com.example.df.zhiyun.contract5.QuestionView;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class ActivityExtrasModule {

  static Integer provideType(QuestionView view) {
    return ((Activity) view).getIntent().getIntExtra("TYPE", 0);
  }

  static String provideTeachId(QuestionView view) {
    return IntentUtils.getStringExtra(((Activity)view).getIntent(), "teachid");
  }

  static String provideParentId(QuestionView view) {
    return IntentUtils.getStringExtra(((Activity)view).getIntent(), "parentId");
  }

  static String provideName(QuestionView view) {
    return IntentUtils.getStringExtra(((Activity)view).getIntent(), "name");
  }


  static KProgressHUD createProgressHud(QuestionView view) {
      KProgressHUD hud = KProgressHUD.create((Context) view);
      hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
      hud.setCancellable(true);
      hud.setAnimationSpeed(2);
      hud.setDimAmount(0.5f);
      return hud;
  }
}
