/*
 * Declares the injection contract for WordsSubListActivity; its builder takes the ReportView
 * through view() rather than module(), together with an AppComponent.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsSubListActivity;

public interface WordsSubListActivityComponent {
  void inject(WordsSubListActivity activity);

  interface Builder {
    Builder view(ReportView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    WordsSubListActivityComponent build();
  }
}
