package com.example.df.zhiyun.di.main;

import com.example.df.zhiyun.home.mvp.contract.BookSpecialPresenter;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;

/**
 * Injects MainActivity. The builder needs the view and appComponent before build().
 */
public interface MainActivityComponent {

  void inject(MainActivity activity);

  interface Builder {

    Builder view(BookSpecialPresenter view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MainActivityComponent build();
  }
}
