/*
 * Component contract for FindPswActivity: its Builder takes a TimeView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.TimeView;
import com.example.df.zhiyun.login.mvp.ui.activity.FindPswActivity;

public interface FindPswComponent {

  void inject(FindPswActivity activity);

  interface Builder {

    Builder view(TimeView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    FindPswComponent build();
  }

}
