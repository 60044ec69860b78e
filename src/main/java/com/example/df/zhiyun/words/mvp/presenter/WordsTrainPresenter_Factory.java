/*
 * Creates WordsTrainPresenter objects. The book-detail model and the book view go to the
 * constructor. The error handler, application, image loader, app manager, list adapter and type
 * string are then set through WordsTrainPresenter_MembersInjector. All eight providers are stored
 * at construction and read again on each get(), so every call builds a new presenter with freshly
 * resolved values.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.BookDetailModel;
import com.example.df.zhiyun.contract5.BookView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordsTrainPresenter_Factory implements Factory<WordsTrainPresenter> {
  private final Provider<BookDetailModel> modelProvider;

  private final Provider<BookView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the adapter that receives loadTrainWords results and its failure signal.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Supplies the string that loadTrainWords sends to the model; its value reaches the presenter
   * only through injectType.
   */
  private final Provider<String> typeProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public WordsTrainPresenter_Factory(
      Provider<BookDetailModel> modelProvider,
      Provider<BookView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> typeProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.typeProvider = typeProvider;
  }

  /**
   * Constructor injection first, then six field assignments. The type is set last, so the
   * presenter constructor cannot read it, but it is in place before get() returns.
   */
  @Override
  public WordsTrainPresenter get() {
    WordsTrainPresenter instance = new WordsTrainPresenter(modelProvider.get(), viewProvider.get());
    WordsTrainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WordsTrainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WordsTrainPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WordsTrainPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WordsTrainPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    WordsTrainPresenter_MembersInjector.injectType(instance, typeProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same eight providers in the same order.
   */
  public static WordsTrainPresenter_Factory create(
      Provider<BookDetailModel> modelProvider,
      Provider<BookView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> typeProvider) {
    return new WordsTrainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, typeProvider);
  }
}
