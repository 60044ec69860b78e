package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.example.df.zhiyun.pdf.mvp.contract.PdfListModel;
import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SearchQuationPresenter on every get(), calling each provider once per instance.
 */
public final class SearchQuationPresenter_Factory implements b_2<SearchQuationPresenter> {
  private final a_2<PdfListModel> modelProvider;

  private final a_2<PdfPreviewView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  public SearchQuationPresenter_Factory(
      a_2<PdfListModel> modelProvider,
      a_2<PdfPreviewView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SearchQuationPresenter get() {
    // The constructor gets model and view only; the four remaining fields are set afterwards, so
    // they are null inside the constructor.
    SearchQuationPresenter instance = new SearchQuationPresenter(modelProvider.get(), viewProvider.get());
    SearchQuationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchQuationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchQuationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    SearchQuationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * Static entry equal to the constructor; no provider is called until get().
   */
  public static SearchQuationPresenter_Factory create(
      a_2<PdfListModel> modelProvider,
      a_2<PdfPreviewView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new SearchQuationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }
}
