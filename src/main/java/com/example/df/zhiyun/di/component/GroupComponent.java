/*
 * Declares injection of a GroupActivity, with a Builder that takes a TipView and an AppComponent
 * before build() yields the component.
 */
package com.example.df.zhiyun.di.component;

import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivity;
import com.example.df.zhiyun.study.contract.TipView;

public interface GroupComponent {
  void inject(GroupActivity activity);

  interface Builder {
    GroupComponent.Builder view(TipView view);

    GroupComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    GroupComponent build();
  }
}
