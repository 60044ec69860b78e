/*
 * Declares the injection contract for HWtransFragment, whose builder takes a SilenceWordListView
 * through module() and an AppComponent before build() returns the component.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.SilenceWordListView;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWtransFragment;

public interface HWtransFragmentComponent {
  void inject(HWtransFragment fragment);

  interface Builder {
    Builder module(SilenceWordListView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    HWtransFragmentComponent build();
  }
}
