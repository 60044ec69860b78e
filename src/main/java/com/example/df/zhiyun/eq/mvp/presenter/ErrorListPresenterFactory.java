/*
 * Builds ErrorListPresenter instances from nine providers. get() passes the model and view to the
 * constructor, then sets four shared fields and three list-specific ones (keyword, error type and
 * adapter) through ErrorListPresenterMembersInjector. Each get() call asks every provider again,
 * so whether two presenters share a keyword, type or adapter depends on those providers, not on
 * this class. create() only wraps the constructor.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.contract.ErrorSetModel;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorListPresenterFactory implements Factory<ErrorListPresenter> {
  private final Provider<ErrorSetModel> modelProvider;

  private final Provider<ErrorSetView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keyword and error type arrive as plain String and Integer providers, so whatever component
   * supplies them decides which String and Integer values a presenter receives.
   */
  private final Provider<String> keywordProvider;

  private final Provider<Integer> errorTypeProvider;

  /**
   * The adapter is a raw BaseMultiItemQuickAdapter, so no item type is checked at this point.
   */
  private final Provider<BaseMultiItemQuickAdapter> adapterProvider;

  public ErrorListPresenterFactory(
      Provider<ErrorSetModel> modelProvider,
      Provider<ErrorSetView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> keywordProvider,
      Provider<Integer> errorTypeProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.keywordProvider = keywordProvider;
    this.errorTypeProvider = errorTypeProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ErrorListPresenter get() {
    // All seven injected fields are still unset while the constructor runs; they get their values
    // only before get() returns.
    ErrorListPresenter instance = new ErrorListPresenter(modelProvider.get(), viewProvider.get());
    ErrorListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ErrorListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ErrorListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ErrorListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list-specific values are injected last, each fetched fresh from its provider on this
    // call.
    ErrorListPresenterMembersInjector.injectKeyword(instance, keywordProvider.get());
    ErrorListPresenterMembersInjector.injectErrorType(instance, errorTypeProvider.get());
    ErrorListPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static ErrorListPresenterFactory create(
      Provider<ErrorSetModel> modelProvider,
      Provider<ErrorSetView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> keywordProvider,
      Provider<Integer> errorTypeProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    // Arguments must follow the constructor's parameter order one for one.
    return new ErrorListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, keywordProvider, errorTypeProvider, adapterProvider);
  }
}
