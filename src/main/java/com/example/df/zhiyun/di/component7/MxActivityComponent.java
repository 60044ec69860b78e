/*
 * Declares the injection contract for MxActivity: the builder takes a SilenceSettingView through
 * module() and an AppComponent, and build() returns the injecting component.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.words.mvp.ui.activity.MxActivity;

public interface MxActivityComponent {
  void inject(MxActivity activity);

  interface Builder {
    Builder module(SilenceSettingView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MxActivityComponent build();
  }
}
