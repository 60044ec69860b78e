/*
 * Builds ResolveRecordPresenter instances from six providers held in final fields. The constructor
 * and create only store the providers, so nothing is requested until get runs. Each get call takes
 * one value from every provider and passes the first two to the ResolveRecordPresenter
 * constructor. It then hands the remaining four to ResolveRecordPresenter_MembersInjector, which
 * assigns them to the new object's fields.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.QuestionModel;
import com.example.df.zhiyun.mvp.contract2.ResultView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveRecordPresenter_Factory implements Factory<ResolveRecordPresenter> {
  /**
   * Supplies the first ResolveRecordPresenter constructor argument; it is asked for a value once
   * per get call.
   */
  private final Provider<QuestionModel> modelProvider;

  private final Provider<ResultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ResolveRecordPresenter_Factory(
      Provider<QuestionModel> modelProvider,
      Provider<ResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ResolveRecordPresenter get() {
    // The constructor runs before the four setters, so during construction the injected fields do
    // not yet hold the provider values.
    ResolveRecordPresenter instance = new ResolveRecordPresenter(modelProvider.get(), viewProvider.get());
    ResolveRecordPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ResolveRecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ResolveRecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ResolveRecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; every provider type
   * differs, so a misplaced argument fails to compile.
   */
  public static ResolveRecordPresenter_Factory create(
      Provider<QuestionModel> modelProvider,
      Provider<ResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ResolveRecordPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
