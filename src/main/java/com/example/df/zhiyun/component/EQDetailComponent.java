package com.example.df.zhiyun.component;

import com.example.df.zhiyun.app.mvp.contract.FragmentViewBase;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivity;
import com.jess.arms.di.component.AppComponent;

public interface EQDetailComponent {
  void inject(EQDetailActivity activity);

  /**
   * Both setters must be called before build(). Each setter returns the builder for chaining.
   */
  interface Builder {
    Builder setModule(FragmentViewBase module);

    Builder setAppComponent(AppComponent appComponent);

    EQDetailComponent build();
  }
}
