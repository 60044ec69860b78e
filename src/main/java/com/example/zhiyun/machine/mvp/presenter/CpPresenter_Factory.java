/*
 * Builds a CpPresenter from six providers. get() passes the model and the view to the constructor,
 * then writes the error handler, application, image loader and app manager into fields through
 * CpPresenter_MembersInjector. Each get() queries every provider again and returns a new
 * presenter, so instances are shared only if the providers themselves cache. create is a static
 * shortcut to the constructor with the same argument order.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.df.zhiyun.mvp.contract2.ReportModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CpPresenter_Factory implements Factory<CpPresenter> {
  private final Provider<ReportModel> cpModelProvider;

  private final Provider<ReportActivityView> cpViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CpPresenter_Factory(
      Provider<ReportModel> cpModelProvider,
      Provider<ReportActivityView> cpViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.cpModelProvider = cpModelProvider;
    this.cpViewProvider = cpViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CpPresenter get() {
    // The four extra values are written only after construction, so the CpPresenter constructor
    // cannot rely on them.
    CpPresenter instance = new CpPresenter(cpModelProvider.get(), cpViewProvider.get());
    CpPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CpPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CpPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Hands the six providers straight to the constructor in the same order, so swapping two
   * arguments of the same type would go unnoticed.
   */
  public static CpPresenter_Factory create(
      Provider<ReportModel> cpModelProvider,
      Provider<ReportActivityView> cpViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CpPresenter_Factory(
        cpModelProvider,
        cpViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
