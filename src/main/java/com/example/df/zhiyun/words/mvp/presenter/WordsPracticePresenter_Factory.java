/*
 * Creates WordsPracticePresenter objects. The favorite-book model and the view go to the
 * constructor. The error handler, application, image loader, app manager and list adapter are set
 * afterwards through WordsPracticePresenter_MembersInjector. The seven providers are held from
 * construction and all read on each get(), which always returns a newly built presenter.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract5.BookFavoriteModel;
import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WordsPracticePresenter_Factory implements Factory<WordsPracticePresenter> {
  private final Provider<BookFavoriteModel> modelProvider;

  private final Provider<BookFavoriteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * loadBooks gives its results to this adapter and reports its failures to it, so the adapter
   * must be non-null before any load runs.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Only stores the providers; resolving them waits until get().
   */
  public WordsPracticePresenter_Factory(
      Provider<BookFavoriteModel> modelProvider,
      Provider<BookFavoriteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The constructor body runs before any of the five fields are set, so nothing in it can rely on
   * them.
   */
  @Override
  public WordsPracticePresenter get() {
    WordsPracticePresenter instance = new WordsPracticePresenter(modelProvider.get(), viewProvider.get());
    WordsPracticePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WordsPracticePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WordsPracticePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WordsPracticePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    WordsPracticePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same seven providers in the same order.
   */
  public static WordsPracticePresenter_Factory create(
      Provider<BookFavoriteModel> modelProvider,
      Provider<BookFavoriteView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new WordsPracticePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }
}
