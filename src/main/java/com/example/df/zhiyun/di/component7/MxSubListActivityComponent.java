/*
 * Declares the injection contract for MxSubListActivity: the builder takes a QuestionPresenterView
 * through module() plus an AppComponent, and build() returns the component.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.QuestionPresenterView;
import com.example.df.zhiyun.words.mvp.ui.activity.MxSubListActivity;

public interface MxSubListActivityComponent {
  void inject(MxSubListActivity activity);

  interface Builder {
    Builder module(QuestionPresenterView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MxSubListActivityComponent build();
  }
}
