package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.HomeworkActivityView;
import com.example.df.zhiyun.mvp.contract2.HomeworkPresenter2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new SelPresenter per get(), built from a HomeworkPresenter2 model slot and a
 * HomeworkActivityView.
 */
public final class SelPresenter_Factory implements b_2<SelPresenter> {
  private final a_2<HomeworkPresenter2> selModelProvider;

  private final a_2<HomeworkActivityView> selViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public SelPresenter_Factory(
      a_2<HomeworkPresenter2> selModelProvider,
      a_2<HomeworkActivityView> selViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.selModelProvider = selModelProvider;
    this.selViewProvider = selViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SelPresenter get() {
    // Only the model and view reach the constructor. Anything that uses the other four fields must
    // run after get() returns.
    SelPresenter instance =
        new SelPresenter(selModelProvider.get(), selViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager.
    SelPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SelPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers as given and calls none of them.
   */
  public static SelPresenter_Factory create(
      a_2<HomeworkPresenter2> selModelProvider,
      a_2<HomeworkActivityView> selViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new SelPresenter_Factory(
        selModelProvider,
        selViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
