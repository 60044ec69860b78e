package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.mvp.contract2.ListenerModel;
import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Takes ten providers: six shared presenter dependencies plus four launch values (id, subject,
 * type, count) that end up in fields.
 */
public final class ExcerReportPresenter_Factory implements b_2<ExcerReportPresenter> {
  private final a_2<ListenerModel> excerReportModelProvider;

  private final a_2<ListenerView> excerReportViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * The last four values are boxed, so a provider returning null passes that null straight into
   * the field.
   */
  private final a_2<String> idProvider;

  private final a_2<Integer> subjectProvider;

  private final a_2<Integer> typeProvider;

  private final a_2<Integer> countProvider;

  public ExcerReportPresenter_Factory(
      a_2<ListenerModel> excerReportModelProvider,
      a_2<ListenerView> excerReportViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<String> idProvider,
      a_2<Integer> subjectProvider,
      a_2<Integer> typeProvider,
      a_2<Integer> countProvider) {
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
      a_2<ListenerModel> excerReportModelProvider,
      a_2<ListenerView> excerReportViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider,
      a_2<String> idProvider,
      a_2<Integer> subjectProvider,
      a_2<Integer> typeProvider,
      a_2<Integer> countProvider) {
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
