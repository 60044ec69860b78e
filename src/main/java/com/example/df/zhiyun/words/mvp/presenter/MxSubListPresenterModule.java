/*
 * Makes a fresh MxSubListPresenter for every get(). The book-list model and question view are
 * handed to the constructor. The error handler, application, image loader, app manager, a list
 * adapter and a book id are then assigned to the new instance's fields. The eight providers are
 * stored once and each is consulted once per presenter. create is the static equivalent of the
 * constructor.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract5.BookListModel;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the MxSubListPresenter (the factory its component calls MxSubListPresenterModule) and fills its injected fields:
 * the list adapter and the book id.
 */
public final class MxSubListPresenterModule implements Factory<MxSubListPresenter> {
  /**
   * The wildcard bounds let any provider of a BookListModel or QuestionPresenterView subtype be
   * used.
   */
  private final Provider<? extends BookListModel> modelProvider;
  private final Provider<? extends QuestionPresenterView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The adapter type is raw, with no type argument, so the provider may hand out any
   * BaseQuickAdapter, whatever item type it holds.
   */
  private final Provider<com.chad.library.adapter.base.BaseQuickAdapter> adapterProvider;
  private final Provider<String> bookIdProvider;

  public MxSubListPresenterModule(Provider<? extends BookListModel> modelProvider, Provider<? extends QuestionPresenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<com.chad.library.adapter.base.BaseQuickAdapter> adapterProvider, Provider<String> bookIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.bookIdProvider = bookIdProvider;
  }

  @Override
  public MxSubListPresenter get() {
    // Construction happens before the adapter and book id are set, so the presenter constructor
    // cannot use either.
    MxSubListPresenter presenter = new MxSubListPresenter(modelProvider.get(), viewProvider.get());
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mApplication = applicationProvider.get();
    presenter.mImageLoader = imageLoaderProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    // The adapter and book id are the per-screen values. Both are copied as the providers return
    // them, and null is not rejected.
    presenter.mAdapter = adapterProvider.get();
    presenter.mBookId = bookIdProvider.get();
    return presenter;
  }

  public static MxSubListPresenterModule create(Provider<? extends BookListModel> modelProvider, Provider<? extends QuestionPresenterView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<com.chad.library.adapter.base.BaseQuickAdapter> adapterProvider, Provider<String> bookIdProvider) {
    // The adapter provider comes before the book id provider, mirroring the constructor's
    // parameter order.
    return new MxSubListPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, adapterProvider, bookIdProvider);
  }
}
