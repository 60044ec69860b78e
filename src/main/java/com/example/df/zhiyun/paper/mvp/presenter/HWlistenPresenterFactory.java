/*
 * Produces HWlistenPresenter instances for Dagger. The six providers are stored by the constructor
 * or create() and are resolved only in get(). There a FileUploadModel and an ExamView go into the
 * presenter's constructor. The error handler, application, image loader and app manager are then
 * assigned through HWlistenPresenterMembersInjector.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract3.ExamView;
import com.example.df.zhiyun.mvp.contract3.FileUploadModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HWlistenPresenterFactory implements Factory<HWlistenPresenter> {
  private final Provider<FileUploadModel> modelProvider;
  private final Provider<ExamView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without resolving them, so construction of the factory builds no
   * dependency.
   */
  public HWlistenPresenterFactory(Provider<FileUploadModel> modelProvider, Provider<ExamView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {

    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static form of the constructor with identical arguments.
   */
  public static HWlistenPresenterFactory create(Provider<FileUploadModel> modelProvider, Provider<ExamView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HWlistenPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HWlistenPresenter get() {
    // A separate presenter is made for every call, with one get() per provider.
    HWlistenPresenter instance = new HWlistenPresenter(modelProvider.get(), viewProvider.get());
    // These assignments come after the constructor, so the presenter cannot use these fields while
    // it is being constructed.
    HWlistenPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HWlistenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HWlistenPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HWlistenPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
