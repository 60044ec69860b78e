/*
 * Declares the injection contract for WordsTrainActivity, implemented by
 * DaggerWordsTrainComponent, whose builder takes a BookView and an AppComponent.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.BookView;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsTrainActivity;

public interface WordsTrainActivityComponent {
  void inject(WordsTrainActivity activity);

  interface Builder {
    Builder module(BookView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    WordsTrainActivityComponent build();
  }
}
