package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.SubjectViewContract;
import com.example.df.zhiyun.plan.di.module.TemplateModelContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor takes model and view, then five fields are assigned, ending with the adapter.
 * Nothing in the constructor can rely on adapter or errorHandler.
 */
public final class HomeworkPresenter_Factory implements b_2<HomeworkPresenter> {
  private final a_2<TemplateModelContract> modelProvider;

  private final a_2<SubjectViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  public HomeworkPresenter_Factory(
      a_2<TemplateModelContract> modelProvider,
      a_2<SubjectViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HomeworkPresenter get() {
    // Every call asks each stored argument for a value once and returns a new presenter. No
    // instance is kept here.
    HomeworkPresenter instance = new HomeworkPresenter(modelProvider.get(), viewProvider.get());
    HomeworkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeworkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HomeworkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    HomeworkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeworkPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static HomeworkPresenter_Factory create(
      a_2<TemplateModelContract> modelProvider,
      a_2<SubjectViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new HomeworkPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, adapterProvider);
  }
}
