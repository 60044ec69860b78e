/*
 * Supplies SituationPresenter instances. get() builds one from the listener model and question
 * view providers, then fills its error handler, application, image loader and app manager fields
 * through SituationPresenterMembersInjector, in that order. Each get() call creates a new
 * presenter and queries every provider again, so whether instances are shared rests on the
 * providers.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.ListenerPresenter;
import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SituationPresenterFactory implements Factory<SituationPresenter> {
  /**
   * The model and view providers are the only ones the presenter's constructor consumes.
   */
  private final Provider<ListenerPresenter> modelProvider;
  private final Provider<QuestionView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SituationPresenterFactory(
      Provider<ListenerPresenter> modelProvider,
      Provider<QuestionView> viewProvider,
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
  public SituationPresenter get() {
    // The constructor receives only the model and view; the four fields set below are still unset
    // while it runs.
    SituationPresenter instance = new SituationPresenter(modelProvider.get(), viewProvider.get());
    // Writes SituationPresenter.errorHandler, the field the presenter declares for its handler.
    SituationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SituationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SituationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SituationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; the providers are stored, not called.
   */
  public static SituationPresenterFactory create(
      Provider<ListenerPresenter> modelProvider,
      Provider<QuestionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SituationPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
