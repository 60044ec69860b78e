/*
 * Creates PlanListPresenter instances from eight providers. Every get() constructs a fresh
 * presenter with the model and view. It then resolves the remaining six providers once each and
 * assigns the results through PlanListPresenter_MembersInjector, ending with the adapter and the
 * search keyword. create mirrors the constructor for static callers and keeps the providers in
 * identical order.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.di.module.TemplateQueryContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanListPresenter_Factory implements Factory<PlanListPresenter> {
  /**
   * Providers are stored without being called, so each value is resolved per get() call rather
   * than when the factory is built.
   */
  private final Provider<TemplateQueryContract> modelProvider;

  private final Provider<ContextViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Provides the search keyword, which is read once per presenter. A later change in what this
   * provider returns reaches only presenters built afterwards.
   */
  private final Provider<String> keywordProvider;

  public PlanListPresenter_Factory(
      Provider<TemplateQueryContract> modelProvider,
      Provider<ContextViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> keywordProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.keywordProvider = keywordProvider;
  }

  @Override
  public PlanListPresenter get() {
    // BasePresenter receives the model and view here, before any injected field is set.
    PlanListPresenter instance = new PlanListPresenter(modelProvider.get(), viewProvider.get());
    PlanListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlanListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PlanListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlanListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PlanListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The keyword is a plain String copied into the field, so a null from the provider makes every
    // loadPlans request send null as the keyword.
    PlanListPresenter_MembersInjector.injectKeyword(instance, keywordProvider.get());
    return instance;
  }

  public static PlanListPresenter_Factory create(
      Provider<TemplateQueryContract> modelProvider,
      Provider<ContextViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> keywordProvider) {
    // The argument order matches the constructor, with the adapter provider and then the keyword
    // provider in the last two positions.
    return new PlanListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, keywordProvider);
  }
}
