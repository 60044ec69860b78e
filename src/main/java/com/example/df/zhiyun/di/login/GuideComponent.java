/*
 * Component contract for GuideActivity: its Builder takes a GuideView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.GuideView;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;

public interface GuideComponent {

  void inject(GuideActivity activity);

  interface Builder {

    Builder view(GuideView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    GuideComponent build();
  }

}
