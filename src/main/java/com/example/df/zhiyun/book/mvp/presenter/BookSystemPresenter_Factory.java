/*
 * Builds a new BookSystemPresenter on every get() call. The eight providers are captured when the
 * factory is constructed. The model and view go into the presenter's constructor, and the
 * remaining six values are then written into its fields through the static setters of
 * BookSystemPresenter_MembersInjector. create() only forwards its arguments to the constructor, so
 * both must list the providers in the same order.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.study.contract.BookModel;
import com.example.df.zhiyun.study.contract.BookView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookSystemPresenter_Factory implements Factory<BookSystemPresenter> {
  /**
   * Supplies the model; together with dataProvider it is one of only two values that reach the
   * presenter's constructor, while every other provider feeds a field setter.
   */
  private final Provider<BookModel> modelProvider;

  private final Provider<BookView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * bookIdProvider and urlProvider are both Provider<String>, so swapping them in the constructor
   * or in create() still compiles; the parameter order has to be kept by hand.
   */
  private final Provider<String> bookIdProvider;

  private final Provider<String> urlProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public BookSystemPresenter_Factory(
      Provider<BookModel> modelProvider,
      Provider<BookView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> bookIdProvider,
      Provider<String> urlProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.bookIdProvider = bookIdProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public BookSystemPresenter get() {
    // The constructor runs before any inject call below, so code inside the BookSystemPresenter
    // constructor still sees errorHandler, application, imageLoader, appManager, bookId and url
    // unset.
    BookSystemPresenter instance = new BookSystemPresenter(modelProvider.get(), dataProvider.get());
    BookSystemPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    BookSystemPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BookSystemPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BookSystemPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // bookId is set before url, following the parameter order. Each provider is asked again on
    // every get(), and nothing here checks for null, so a null string is stored as it is.
    BookSystemPresenter_MembersInjector.injectBookId(instance, bookIdProvider.get());
    BookSystemPresenter_MembersInjector.injectUrl(instance, urlProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards straight to the constructor and keeps nothing, so each call
   * returns a separate factory.
   */
  public static BookSystemPresenter_Factory create(
      Provider<BookModel> modelProvider,
      Provider<BookView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> bookIdProvider,
      Provider<String> urlProvider) {
    return new BookSystemPresenter_Factory(
        modelProvider,
        dataProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        bookIdProvider,
        urlProvider);
  }
}
