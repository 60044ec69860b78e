/*
 * Declares the injection contract for TranslateActivity, whose builder takes a QuestionView
 * through module() and an AppComponent, and whose build() returns the component.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.QuestionView;
import com.example.df.zhiyun.words.mvp.ui.activity.TranslateActivity;

public interface TranslateActivityComponent {
  void inject(TranslateActivity activity);

  interface Builder {
    Builder module(QuestionView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    TranslateActivityComponent build();
  }
}
