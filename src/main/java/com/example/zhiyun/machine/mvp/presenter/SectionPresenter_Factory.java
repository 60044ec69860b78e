/*
 * Builds a SectionPresenter from six providers. get() passes the PlayerPresenter-typed model and
 * the AnswerView-typed view to the constructor by position, then writes the error handler,
 * application, image loader and app manager through SectionPresenter_MembersInjector. A new
 * presenter is created on every get(), with each provider queried again.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.AnswerView;
import com.example.df.zhiyun.mvp.contract2.PlayerPresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SectionPresenter_Factory implements Factory<SectionPresenter> {
  private final Provider<PlayerPresenter> sectionModelProvider;

  private final Provider<AnswerView> sectionViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SectionPresenter_Factory(
      Provider<PlayerPresenter> sectionModelProvider,
      Provider<AnswerView> sectionViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.sectionModelProvider = sectionModelProvider;
    this.sectionViewProvider = sectionViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SectionPresenter get() {
    // The model slot takes a PlayerPresenter, so the constructor's first parameter must accept
    // that type.
    SectionPresenter instance =
        new SectionPresenter(sectionModelProvider.get(), sectionViewProvider.get());
    SectionPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SectionPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SectionPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SectionPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards all six providers in constructor order without calling any of them.
   */
  public static SectionPresenter_Factory create(
      Provider<PlayerPresenter> sectionModelProvider,
      Provider<AnswerView> sectionViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SectionPresenter_Factory(
        sectionModelProvider,
        sectionViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
