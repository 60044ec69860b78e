/*
 * Builds RecordPresenter instances from six providers held in final fields. The constructor and
 * create only store the providers, so nothing is requested until get runs. Each get call takes one
 * value from every provider and passes the first two to the RecordPresenter constructor. It then
 * gives the error handler, application, image loader and app manager to
 * RecordPresenter_MembersInjector, which assigns them to the new object's fields.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.CommentPresenter;
import com.example.df.zhiyun.mvp.contract2.TaskView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  /**
   * Supplies the first RecordPresenter constructor argument; it is asked for a value once per get
   * call.
   */
  private final Provider<CommentPresenter> modelProvider;

  private final Provider<TaskView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RecordPresenter_Factory(
      Provider<CommentPresenter> modelProvider,
      Provider<TaskView> viewProvider,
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
  public RecordPresenter get() {
    // The constructor runs before the four setters, so during construction none of the injected
    // fields holds the provider values yet.
    RecordPresenter instance = new RecordPresenter(modelProvider.get(), viewProvider.get());
    RecordPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    RecordPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    RecordPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RecordPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; every provider type
   * differs, so a misplaced argument is a compile error.
   */
  public static RecordPresenter_Factory create(
      Provider<CommentPresenter> modelProvider,
      Provider<TaskView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
