/*
 * Produces PrivatyProtocolPresenter instances for injection. It builds each one from a model typed
 * as ScoreModelContract and a view typed as ScoreViewContract, then sets four framework fields.
 * get() creates a new presenter on every call and reads each of the six providers once. Field
 * injection goes through PrivatyProtocolPresenter_MembersInjector's static setters, in this order:
 * error handler, application, image loader, app manager.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract4.ScoreModelContract;
import com.example.df.zhiyun.contract4.ScoreViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivatyProtocolPresenter_Factory implements Factory<PrivatyProtocolPresenter> {
  /**
   * These two providers supply the constructor arguments, model first then view.
   */
  private final Provider<ScoreModelContract> modelProvider;

  private final Provider<ScoreViewContract> viewProvider;

  /**
   * Consumed after construction by the member setters.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivatyProtocolPresenter_Factory(
      Provider<ScoreModelContract> modelProvider,
      Provider<ScoreViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivatyProtocolPresenter get() {
    // Constructing first is required because the setters below assign into this instance.
    PrivatyProtocolPresenter instance =
        new PrivatyProtocolPresenter(modelProvider.get(), viewProvider.get());
    // The sequence of the four setter calls matches the one used when members are injected into an
    // existing presenter.
    PrivatyProtocolPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    PrivatyProtocolPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PrivatyProtocolPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivatyProtocolPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method with no stored state; it simply wraps the providers in a new factory.
   */
  public static PrivatyProtocolPresenter_Factory create(
      Provider<ScoreModelContract> modelProvider,
      Provider<ScoreViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivatyProtocolPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
