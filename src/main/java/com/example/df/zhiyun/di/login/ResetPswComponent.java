/*
 * Component contract for ResetPswActivity: its Builder takes a ResetPswView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.ResetPswView;
import com.example.df.zhiyun.login.mvp.ui.activity.ResetPswActivity;

public interface ResetPswComponent {

  void inject(ResetPswActivity activity);

  interface Builder {

    Builder view(ResetPswView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    ResetPswComponent build();
  }

}
