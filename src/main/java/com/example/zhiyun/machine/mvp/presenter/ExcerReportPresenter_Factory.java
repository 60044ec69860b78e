package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract2.ListenerModel;
import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Takes ten providers: six shared presenter dependencies plus four launch values (id, subject,
 * type, count) that end up in fields.
 */
public final class ExcerReportPresenter_Factory implements Factory<ExcerReportPresenter> {
  private final Provider<ListenerModel> excerReportModelProvider;

  private final Provider<ListenerView> excerReportViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The last four values are boxed, so a provider returning null passes that null straight into
   * the field.
   */
  private final Provider<String> idProvider;

  private final Provider<Integer> subjectProvider;

  private final Provider<Integer> typeProvider;

  private final Provider<Integer> countProvider;

  public ExcerReportPresenter_Factory(
      Provider<ListenerModel> excerReportModelProvider,
      Provider<ListenerView> excerReportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> idProvider,
      Provider<Integer> subjectProvider,
      Provider<Integer> typeProvider,
      Provider<Integer> countProvider) {
    this.excerReportModelProvider = excerReportModelProvider;
    this.excerReportViewProvider = excerReportViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.idProvider = idProvider;
    this.subjectProvider = subjectProvider;
    this.typeProvider = typeProvider;
    this.countProvider = countProvider;
  }

  @Override
  public ExcerReportPresenter get() {
    // The constructor gets only the model and view. The other eight values are written afterwards,
    // so the constructor sees them unset.
    ExcerReportPresenter instance =
        new ExcerReportPresenter(excerReportModelProvider.get(), excerReportViewProvider.get());
    ExcerReportPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ExcerReportPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ExcerReportPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ExcerReportPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The launch values are injected last, in the order id, subject, type, count. The fields they
    // land in have different names; see the members injector.
    ExcerReportPresenter_MembersInjector.injectId(instance, idProvider.get());
    ExcerReportPresenter_MembersInjector.injectSubject(instance, subjectProvider.get());
    ExcerReportPresenter_MembersInjector.injectType(instance, typeProvider.get());
    ExcerReportPresenter_MembersInjector.injectCount(instance, countProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: model, view, error handler, application, image
   * loader, app manager, id, subject, type, count.
   */
  public static ExcerReportPresenter_Factory create(
      Provider<ListenerModel> excerReportModelProvider,
      Provider<ListenerView> excerReportViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> idProvider,
      Provider<Integer> subjectProvider,
      Provider<Integer> typeProvider,
      Provider<Integer> countProvider) {
    return new ExcerReportPresenter_Factory(
        excerReportModelProvider,
        excerReportViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        idProvider,
        subjectProvider,
        typeProvider,
        countProvider);
  }
}
