/*
 * Declares the injector that DaggerErrorListComponent implements for ErrorListFragment. Its
 * builder takes an ErrorSetView module and the AppComponent before build().
 */
package com.example.df.zhiyun.component;

import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorListFragment;
import com.jess.arms.di.component.AppComponent;

public interface ErrorListComponent {
  void inject(ErrorListFragment listFragment);

  interface Builder {
    Builder setModule(ErrorSetView module);

    Builder setAppComponent(AppComponent appComponent);

    ErrorListComponent build();
  }
}
