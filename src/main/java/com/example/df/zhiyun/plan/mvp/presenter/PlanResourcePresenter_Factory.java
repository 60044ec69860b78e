package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.di.module.IdListModelContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * templateIdProvider and templateUuidProvider share the String type, so the compiler cannot catch
 * them being swapped in the constructor or in create. Keep id before uuid.
 */
public final class PlanResourcePresenter_Factory implements b_2<PlanResourcePresenter> {
  private final a_2<IdListModelContract> modelProvider;

  private final a_2<EmptyViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  private final a_2<String> templateIdProvider;

  private final a_2<String> templateUuidProvider;

  private final a_2<BaseQuickAdapter> adapterProvider;

  public PlanResourcePresenter_Factory(
      a_2<IdListModelContract> modelProvider,
      a_2<EmptyViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<String> templateIdProvider,
      a_2<String> templateUuidProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.templateIdProvider = templateIdProvider;
    this.templateUuidProvider = templateUuidProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PlanResourcePresenter get() {
    // Both strings and the adapter are set after construction and before the presenter is
    // returned. loadResources sees them only when called on the instance returned from get().
    PlanResourcePresenter instance = new PlanResourcePresenter(modelProvider.get(), viewProvider.get());
    PlanResourcePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlanResourcePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PlanResourcePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PlanResourcePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlanResourcePresenter_MembersInjector.injectTemplateId(instance, templateIdProvider.get());
    PlanResourcePresenter_MembersInjector.injectTemplateUuid(instance, templateUuidProvider.get());
    PlanResourcePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static PlanResourcePresenter_Factory create(
      a_2<IdListModelContract> modelProvider,
      a_2<EmptyViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider,
      a_2<String> templateIdProvider,
      a_2<String> templateUuidProvider,
      a_2<BaseQuickAdapter> adapterProvider) {
    return new PlanResourcePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, templateIdProvider, templateUuidProvider, adapterProvider);
  }
}
