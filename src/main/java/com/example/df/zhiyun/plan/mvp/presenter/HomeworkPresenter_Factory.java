/*
 * Creates HomeworkPresenter instances from seven providers. Each get() call builds a new presenter
 * from the model and view providers. It then resolves the error handler, application, image
 * loader, app manager and adapter providers once each and assigns them through
 * HomeworkPresenter_MembersInjector's static setters before returning the presenter. create is a
 * static form of the constructor and takes the providers in the same order.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.SubjectViewContract;
import com.example.df.zhiyun.plan.di.module.TemplateModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeworkPresenter_Factory implements Factory<HomeworkPresenter> {
  private final Provider<TemplateModelContract> modelProvider;

  private final Provider<SubjectViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list adapter that the presenter writes template pages into. Whether repeated
   * get() calls share one adapter depends on this provider's scope.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public HomeworkPresenter_Factory(
      Provider<TemplateModelContract> modelProvider,
      Provider<SubjectViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HomeworkPresenter get() {
    // The model and view go through the constructor, so BasePresenter holds them before the other
    // fields are assigned.
    HomeworkPresenter instance = new HomeworkPresenter(modelProvider.get(), viewProvider.get());
    HomeworkPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomeworkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    HomeworkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HomeworkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The adapter is assigned last. The presenter reads it only when a load's response arrives, so
    // the order of these assignments carries no dependency.
    HomeworkPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static HomeworkPresenter_Factory create(
      Provider<TemplateModelContract> modelProvider,
      Provider<SubjectViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    // The parameter order matches the constructor's exactly. Each provider type differs, so the
    // compiler catches a misplaced argument.
    return new HomeworkPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }
}
