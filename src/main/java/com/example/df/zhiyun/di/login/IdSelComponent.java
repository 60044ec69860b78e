/*
 * Component contract for IdSelActivity: its Builder takes an IdSelView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.IdSelView;
import com.example.df.zhiyun.login.mvp.ui.activity.IdSelActivity;

public interface IdSelComponent {

  void inject(IdSelActivity activity);

  interface Builder {

    Builder view(IdSelView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    IdSelComponent build();
  }

}
