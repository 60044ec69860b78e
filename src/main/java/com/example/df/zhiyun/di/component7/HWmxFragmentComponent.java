/*
 * Declares how HWmxFragment is injected: a builder takes a SilenceWordView through module() and an
 * AppComponent, and build() returns the component that exposes inject().
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.SilenceWordView;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWmxFragment;

public interface HWmxFragmentComponent {
  void inject(HWmxFragment fragment);

  interface Builder {
    Builder module(SilenceWordView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    HWmxFragmentComponent build();
  }
}
