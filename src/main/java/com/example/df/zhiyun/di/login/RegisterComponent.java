/*
 * Component contract for RegisterActivity: its Builder takes a DurationView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.DurationView;
import com.example.df.zhiyun.login.mvp.ui.activity.RegisterActivity;

public interface RegisterComponent {

  void inject(RegisterActivity activity);

  interface Builder {

    Builder view(DurationView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    RegisterComponent build();
  }

}
