/*
 * Component contract for LoginActivity: its Builder takes a CountdownView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;

public interface LoginComponent {

  void inject(LoginActivity activity);

  interface Builder {

    Builder view(CountdownView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    LoginComponent build();
  }

}
