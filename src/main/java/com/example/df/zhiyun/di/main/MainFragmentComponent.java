package com.example.df.zhiyun.di.main;

import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;

/**
 * Injects MainFragmentFragment (tab 首页). The builder needs the view and appComponent before
 * build().
 */
public interface MainFragmentComponent {

  void inject(MainFragmentFragment fragment);

  interface Builder {

    Builder view(AreaSelectContract view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MainFragmentComponent build();
  }
}
