/*
 * Component contract for IndexActivity: its Builder takes a MessageView and the app-wide
 * AppComponent, and inject fills the activity.
 */
package com.example.df.zhiyun.di.login;

import com.example.df.zhiyun.contract.MessageView;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;

public interface IndexComponent {

  void inject(IndexActivity activity);

  interface Builder {

    Builder view(MessageView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    IndexComponent build();
  }

}
