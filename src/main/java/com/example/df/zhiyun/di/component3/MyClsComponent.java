/*
 * Declares injection into MyClsActivity, with a builder that takes a RetryView and the app
 * component. The default appComponent and view methods only forward to withComponent and
 * withModule, so an implementation only needs the with methods.
 */
package com.example.df.zhiyun.di.component3;

import com.example.df.zhiyun.di.module3.RetryView;
import com.example.df.zhiyun.my.mvp.ui.activity.MyClsActivity;

/** Injects MyClsActivity (MyClsComponentImpl). */
public interface MyClsComponent {
  void inject(MyClsActivity activity);

  interface Builder {
    Builder withModule(RetryView view);

    Builder withComponent(com.jess.arms.di.component.AppComponent appComponent);

    MyClsComponent build();

    /** The names MyClsActivity calls. */
    default Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      return withComponent(appComponent);
    }

    default Builder view(RetryView view) {
      return withModule(view);
    }
  }
}
