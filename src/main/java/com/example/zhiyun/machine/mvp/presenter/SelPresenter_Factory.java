/*
 * Builds a SelPresenter from six providers. get() passes the HomeworkPresenter2-typed model and
 * the HomeworkActivityView-typed view to the constructor by position, then writes the four shared
 * dependencies through SelPresenter_MembersInjector. Each get() queries every provider again and
 * returns a separate presenter.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.HomeworkActivityView;
import com.example.df.zhiyun.mvp.contract2.HomeworkPresenter2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelPresenter_Factory implements Factory<SelPresenter> {
  private final Provider<HomeworkPresenter2> selModelProvider;

  private final Provider<HomeworkActivityView> selViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelPresenter_Factory(
      Provider<HomeworkPresenter2> selModelProvider,
      Provider<HomeworkActivityView> selViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.selModelProvider = selModelProvider;
    this.selViewProvider = selViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelPresenter get() {
    // Only the model and the view reach the constructor, and the other four fields are still unset
    // while it runs.
    SelPresenter instance =
        new SelPresenter(selModelProvider.get(), selViewProvider.get());
    SelPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged in constructor order, so the model provider must come first
   * and the view provider second.
   */
  public static SelPresenter_Factory create(
      Provider<HomeworkPresenter2> selModelProvider,
      Provider<HomeworkActivityView> selViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelPresenter_Factory(
        selModelProvider,
        selViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
