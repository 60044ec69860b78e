/*
 * Declares injection into MyFragment, with a builder that takes a JudgeView and the app component.
 * The default appComponent and view methods only forward to withComponent and withModule, so an
 * implementation only needs the with methods.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;

/** Injects MyFragment (MyFragmentComponentImpl). */
public interface MyFragmentComponent {
  void inject(MyFragment fragment);

  interface Builder {
    Builder withModule(JudgeView view);

    Builder withComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyFragmentComponent build();

    /** The names MyFragment calls. */
    default Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withComponent(appComponent);
    }

    default Builder view(JudgeView view) {
      return withModule(view);
    }
  }
}
