package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.df.zhiyun.mvp.contract2.ReportModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh CpPresenter on every get(). Nothing is cached, so each call returns a new
 * presenter with its own fields.
 */
public final class CpPresenter_Factory implements b_2<CpPresenter> {
  private final a_2<ReportModel> cpModelProvider;

  private final a_2<ReportActivityView> cpViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  public CpPresenter_Factory(
      a_2<ReportModel> cpModelProvider,
      a_2<ReportActivityView> cpViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.cpModelProvider = cpModelProvider;
    this.cpViewProvider = cpViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CpPresenter get() {
    // The model and view are passed through the constructor, so they are the only values the
    // constructor body can use.
    CpPresenter instance = new CpPresenter(cpModelProvider.get(), cpViewProvider.get());
    // These fields are set only after construction, in this order. Code in the constructor sees
    // them as null.
    CpPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CpPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CpPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without calling any of them.
   */
  public static CpPresenter_Factory create(
      a_2<ReportModel> cpModelProvider,
      a_2<ReportActivityView> cpViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new CpPresenter_Factory(
        cpModelProvider,
        cpViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
