package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.plan.di.module.BaseModelContract;
import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import c.c.b_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new DesignPresenter. Model and view go through the constructor and the other
 * four values are assigned afterwards, so they are still null while the constructor runs.
 */
public final class DesignPresenter_Factory implements b_2<DesignPresenter> {
  private final a_2<BaseModelContract> modelProvider;

  private final a_2<BaseViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  public DesignPresenter_Factory(
      a_2<BaseModelContract> modelProvider,
      a_2<BaseViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public DesignPresenter get() {
    DesignPresenter instance = new DesignPresenter(modelProvider.get(), viewProvider.get());
    DesignPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DesignPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DesignPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    DesignPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only stores the arguments. None of them is asked for a value until get() is called.
   */
  public static DesignPresenter_Factory create(
      a_2<BaseModelContract> modelProvider,
      a_2<BaseViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new DesignPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
