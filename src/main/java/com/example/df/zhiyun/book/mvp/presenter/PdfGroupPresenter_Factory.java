/*
 * Builds a new PdfGroupPresenter on every get() call. The StudyModel and StudyView are passed to
 * the constructor, and then the error handler, application, image loader and app manager are set
 * through PdfGroupPresenter_MembersInjector. There are no extra values beyond these four framework
 * services.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.study.contract.StudyModel;
import com.example.df.zhiyun.study.contract.StudyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfGroupPresenter_Factory implements Factory<PdfGroupPresenter> {
  /**
   * Supplies the model; it and the view provider are the only two whose values reach the
   * presenter's constructor.
   */
  private final Provider<StudyModel> modelProvider;

  private final Provider<StudyView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling them; resolution happens only inside get().
   */
  public PdfGroupPresenter_Factory(
      Provider<StudyModel> modelProvider,
      Provider<StudyView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PdfGroupPresenter get() {
    // The constructor runs before the four inject calls, so those fields are still unset while it
    // executes. Each get() creates a separate instance and asks every provider again.
    PdfGroupPresenter instance = new PdfGroupPresenter(modelProvider.get(), dataProvider.get());
    PdfGroupPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    PdfGroupPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PdfGroupPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PdfGroupPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Forwards its six providers to the constructor in the same order and stores nothing.
   */
  public static PdfGroupPresenter_Factory create(
      Provider<StudyModel> modelProvider,
      Provider<StudyView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PdfGroupPresenter_Factory(
        modelProvider,
        dataProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
