/*
 * Declares the injector for EQDetailActivity, assembled by setting a FragmentView module and the
 * AppComponent on its builder, then calling build().
 */
package com.example.df.zhiyun.component;

import com.example.df.zhiyun.mvp.contract.FragmentView;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface EQDetailComponent {
  void inject(EQDetailActivity activity);

  interface Builder {
    Builder setModule(FragmentView module);

    Builder setAppComponent(AppComponent appComponent);

    EQDetailComponent build();
  }
}
