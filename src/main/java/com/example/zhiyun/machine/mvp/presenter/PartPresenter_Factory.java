/*
 * Builds PartPresenter instances from six providers held in final fields. The constructor and
 * create only store the providers, so no value is requested until get runs. Each get call takes
 * one value from every provider and passes the first two to the PartPresenter constructor. It then
 * hands the error handler, application, image loader and app manager to
 * PartPresenter_MembersInjector, which writes them into the new object's fields.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.QuestionPresenter;
import com.example.df.zhiyun.mvp.contract2.CommentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartPresenter_Factory implements Factory<PartPresenter> {
  /**
   * Supplies the first PartPresenter constructor argument; it is asked for a value once per get
   * call.
   */
  private final Provider<QuestionPresenter> modelProvider;

  private final Provider<CommentView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PartPresenter_Factory(
      Provider<QuestionPresenter> modelProvider,
      Provider<CommentView> viewProvider,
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
  public PartPresenter get() {
    // The constructor runs before any field setter, so while it executes the four injected fields
    // do not yet hold the provider values.
    PartPresenter instance = new PartPresenter(modelProvider.get(), viewProvider.get());
    PartPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    PartPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PartPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PartPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same argument order; the six provider types all
   * differ, so a swapped argument fails to compile.
   */
  public static PartPresenter_Factory create(
      Provider<QuestionPresenter> modelProvider,
      Provider<CommentView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PartPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
