/*
 * Creates PlanResourcePresenter instances from nine providers. Each get() builds a new presenter
 * from the model and view, then resolves the other seven providers once apiece and writes them
 * into the presenter through PlanResourcePresenter_MembersInjector. The order is error handler,
 * application, image loader, app manager, template id, template uuid, adapter. create offers the
 * constructor's signature as a static method.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.di.module.IdListModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlanResourcePresenter_Factory implements Factory<PlanResourcePresenter> {
  private final Provider<IdListModelContract> modelProvider;

  private final Provider<EmptyViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Two providers share the type Provider<String>, so only their position tells them apart.
   * Swapping the id and uuid arguments still compiles but gives each value the other's role.
   */
  private final Provider<String> templateIdProvider;

  private final Provider<String> templateUuidProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  public PlanResourcePresenter_Factory(
      Provider<IdListModelContract> modelProvider,
      Provider<EmptyViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> templateIdProvider,
      Provider<String> templateUuidProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.templateIdProvider = templateIdProvider;
    this.templateUuidProvider = templateUuidProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PlanResourcePresenter get() {
    // The model and view are passed to the constructor, so BasePresenter holds them before any
    // field is written.
    PlanResourcePresenter instance = new PlanResourcePresenter(modelProvider.get(), viewProvider.get());
    PlanResourcePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PlanResourcePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PlanResourcePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlanResourcePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The id provider is resolved before the uuid provider. Both are plain Strings, so a null from
    // either reaches the model request unchanged.
    PlanResourcePresenter_MembersInjector.injectTemplateId(instance, templateIdProvider.get());
    PlanResourcePresenter_MembersInjector.injectTemplateUuid(instance, templateUuidProvider.get());
    // The adapter comes from its own provider, and the presenter fills whatever instance that
    // provider returns.
    PlanResourcePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static PlanResourcePresenter_Factory create(
      Provider<IdListModelContract> modelProvider,
      Provider<EmptyViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> templateIdProvider,
      Provider<String> templateUuidProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    // Position seven must be the template id provider and position eight the uuid provider,
    // matching the constructor. The compiler cannot catch a swap between them.
    return new PlanResourcePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, templateIdProvider, templateUuidProvider, adapterProvider);
  }
}
