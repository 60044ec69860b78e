package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.di.module.TemplateQueryContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * keyword is read once per get(), so each presenter keeps the value it was built with.
 */
public final class PlanListPresenter_Factory implements b_2<PlanListPresenter> {
  private final a_2<TemplateQueryContract> modelProvider;

  private final a_2<ContextViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  private final a_2<String> keywordProvider;

  public PlanListPresenter_Factory(
      a_2<TemplateQueryContract> modelProvider,
      a_2<ContextViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider,
      a_2<String> keywordProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
    this.keywordProvider = keywordProvider;
  }

  @Override
  public PlanListPresenter get() {
    // Injection runs after the constructor, so adapter and keyword are null until the calls below
    // finish.
    PlanListPresenter instance = new PlanListPresenter(modelProvider.get(), viewProvider.get());
    PlanListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlanListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PlanListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PlanListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlanListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // loadPlans reads keyword, so this assignment must happen before the first load.
    PlanListPresenter_MembersInjector.injectKeyword(instance, keywordProvider.get());
    return instance;
  }

  public static PlanListPresenter_Factory create(
      a_2<TemplateQueryContract> modelProvider,
      a_2<ContextViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<BaseQuickAdapter> adapterProvider,
      a_2<String> keywordProvider) {
    return new PlanListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, adapterProvider, keywordProvider);
  }
}
