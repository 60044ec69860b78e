/*
 * Sets the six injected fields of an existing WordsSubListPresenter, each through its own static
 * setter that writes one package-private field. injectMembers reads every provider once and
 * applies the setters in the same order as the factory. The factory calls those setters itself
 * right after construction. Because each setter is an independent assignment, a second
 * injectMembers call only overwrites all six fields with new provider values.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordsSubListPresenter_MembersInjector implements MembersInjector<WordsSubListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  private final Provider<BookInfo> bookInfoProvider;

  /**
   * Same provider order as the factory, without the model and view that only the constructor
   * takes.
   */
  public WordsSubListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<BookInfo> bookInfoProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.bookInfoProvider = bookInfoProvider;
  }

  @Override
  public void injectMembers(WordsSubListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectBookInfo(instance, bookInfoProvider.get());
  }

  public static void injectErrorHandler(WordsSubListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WordsSubListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WordsSubListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WordsSubListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The adapter set here is the one whose contents loadTopicIds replaces with the fetched id list.
   */
  public static void injectAdapter(WordsSubListPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The book set here decides whether loadTopicIds runs, since it returns early on null. It also
   * supplies every argument startHomework passes on.
   */
  public static void injectBookInfo(WordsSubListPresenter instance, BookInfo bookInfo) {
    instance.bookInfo = bookInfo;
  }
}
