/*
 * Builds CardTransPresenter objects for Dagger. The report model and report list view go to the
 * constructor. The error handler, application, image loader and app manager are then set as fields
 * through CardTransPresenter_MembersInjector. The six providers are kept from construction and
 * read again on every get(), so each call returns a new presenter wired with what the providers
 * give at that moment.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.contract5.ReportListView;
import com.example.df.zhiyun.contract5.ReportModelContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardTransPresenter_Factory implements Factory<CardTransPresenter> {
  private final Provider<ReportModelContract> modelProvider;

  private final Provider<ReportListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so the factory can exist
   * before any of its dependencies do.
   */
  public CardTransPresenter_Factory(Provider<ReportModelContract> modelProvider,
      Provider<ReportListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Constructor injection comes first so that the model and view are in place. The four remaining
   * values are then assigned to the finished object, one static setter each.
   */
  @Override
  public CardTransPresenter get() {
    CardTransPresenter instance = new CardTransPresenter(modelProvider.get(), viewProvider.get());
    CardTransPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CardTransPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CardTransPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CardTransPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same effect as the constructor; it takes the same six providers in
   * the same order.
   */
  public static CardTransPresenter_Factory create(Provider<ReportModelContract> modelProvider,
      Provider<ReportListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CardTransPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
