/*
 * Declares the injection contract for WordsPracticeActivity; its builder takes the
 * BookFavoriteView through view() rather than module(), plus an AppComponent.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity;

public interface WordsPracticeActivityComponent {
  void inject(WordsPracticeActivity activity);

  interface Builder {
    Builder view(BookFavoriteView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    WordsPracticeActivityComponent build();
  }
}
