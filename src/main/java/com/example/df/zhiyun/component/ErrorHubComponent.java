/*
 * Declares the injector that DaggerErrorHubComponent implements for ErrorHubActivity. Its builder
 * takes an ErrorDetailViewBase module and the AppComponent before build().
 */
package com.example.df.zhiyun.component;

import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivity;
import com.jess.arms.di.component.AppComponent;

public interface ErrorHubComponent {
  void inject(ErrorHubActivity activity);

  interface Builder {
    Builder setModule(ErrorDetailViewBase module);

    Builder setAppComponent(AppComponent appComponent);

    ErrorHubComponent build();
  }
}
