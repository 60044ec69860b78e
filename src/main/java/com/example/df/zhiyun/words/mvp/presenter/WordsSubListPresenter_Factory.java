/*
 * Creates WordsSubListPresenter objects. The id-list model and the report view go to the
 * constructor. Six more values are set right after through WordsSubListPresenter_MembersInjector:
 * the error handler, application, image loader, app manager, list adapter and book info. All eight
 * providers are stored at construction and read on each get(), which returns a new presenter every
 * time.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.IdListModel;
import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordsSubListPresenter_Factory implements Factory<WordsSubListPresenter> {
  private final Provider<IdListModel> modelProvider;

  private final Provider<ReportView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter that loadTopicIds fills with the fetched id list.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Supplies what loadTopicIds and startHomework read. If it gives null, loadTopicIds does
   * nothing, while startHomework needs it to be non-null.
   */
  private final Provider<BookInfo> bookInfoProvider;

  /**
   * Only stores the providers; resolving them waits until get().
   */
  public WordsSubListPresenter_Factory(
      Provider<IdListModel> modelProvider,
      Provider<ReportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<BookInfo> bookInfoProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.bookInfoProvider = bookInfoProvider;
  }

  /**
   * Constructor first, then six field assignments. The book info is the last value set, so nothing
   * in the presenter constructor can see it.
   */
  @Override
  public WordsSubListPresenter get() {
    WordsSubListPresenter instance = new WordsSubListPresenter(modelProvider.get(), viewProvider.get());
    WordsSubListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WordsSubListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WordsSubListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WordsSubListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WordsSubListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    WordsSubListPresenter_MembersInjector.injectBookInfo(instance, bookInfoProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same eight providers in the same order.
   */
  public static WordsSubListPresenter_Factory create(
      Provider<IdListModel> modelProvider,
      Provider<ReportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<BookInfo> bookInfoProvider) {
    return new WordsSubListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, bookInfoProvider);
  }
}
