/*
 * Declares the injector for ErrorExerFragment, assembled by supplying a PurchaseViewBase module
 * and the AppComponent to its builder before build().
 */
package com.example.df.zhiyun.component;

import com.example.df.zhiyun.mvp.contract.PurchaseViewBase;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorExerFragment;
import com.jess.arms.di.component.AppComponent;

public interface ErrorExerComponent {
  void inject(ErrorExerFragment editFragment);

  interface Builder {
    Builder setModule(PurchaseViewBase module);

    Builder setAppComponent(AppComponent appComponent);

    ErrorExerComponent build();
  }
}
