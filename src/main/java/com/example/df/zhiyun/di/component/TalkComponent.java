/*
 * Declares injection of a TalkActivity; its Builder takes a DownloadView and an AppComponent, and
 * then build() returns the component.
 */
package com.example.df.zhiyun.di.component;

import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity;
import com.example.df.zhiyun.study.contract.DownloadView;

public interface TalkComponent {
  void inject(TalkActivity activity);

  interface Builder {
    TalkComponent.Builder view(DownloadView view);

    TalkComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    TalkComponent build();
  }
}
