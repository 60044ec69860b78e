/*
 * Builds SearchQuationPresenter instances for Dagger. Each get call takes a model and a view from
 * their providers for the constructor, then fetches the four other dependencies and stores them
 * through SearchQuationPresenter_MembersInjector. Nothing is cached, so every get returns a new
 * presenter and queries every provider again.
 */
package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.pdf.mvp.contract.PdfListModel;
import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Six providers are held and nothing else, so this factory keeps no state between get calls.
 */
public final class SearchQuationPresenter_Factory implements Factory<SearchQuationPresenter> {
  private final Provider<PdfListModel> modelProvider;

  private final Provider<PdfPreviewView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchQuationPresenter_Factory(
      Provider<PdfListModel> modelProvider,
      Provider<PdfPreviewView> viewProvider,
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
  public SearchQuationPresenter get() {
    // Construction comes first and field injection after, because these dependencies are
    // package-private fields, not constructor parameters; they stay unset until the calls below
    // finish.
    SearchQuationPresenter instance = new SearchQuationPresenter(modelProvider.get(), viewProvider.get());
    SearchQuationPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchQuationPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SearchQuationPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SearchQuationPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; none of them is called until get runs.
   */
  public static SearchQuationPresenter_Factory create(
      Provider<PdfListModel> modelProvider,
      Provider<PdfPreviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchQuationPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
