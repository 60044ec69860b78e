/*
 * Declares the injector for EQD_selFragment, built by setting a PurchaseView module and the
 * AppComponent before calling build().
 */
package com.example.df.zhiyun.component;

import com.example.df.zhiyun.mvp.contract.PurchaseView;
import com.example.df.zhiyun.eq.mvp.ui.fragment.EQD_selFragment;
import com.jess.arms.di.component.AppComponent;

public interface EQDSelComponent {
  void inject(EQD_selFragment fragment);

  interface Builder {
    Builder setModule(PurchaseView module);

    Builder setAppComponent(AppComponent appComponent);

    EQDSelComponent build();
  }
}
