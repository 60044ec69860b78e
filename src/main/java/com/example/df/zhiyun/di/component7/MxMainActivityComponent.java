/*
 * Declares the injection contract for MxMainActivity: the builder takes a BookDetailView through
 * module() and an AppComponent, and build() yields the component.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.BookDetailView;
import com.example.df.zhiyun.words.mvp.ui.activity.MxMainActivity;

public interface MxMainActivityComponent {
  void inject(MxMainActivity activity);

  interface Builder {
    Builder module(BookDetailView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MxMainActivityComponent build();
  }
}
