/*
 * Creates an MxMainPresenter per get() call. The book-search model and book-detail view go into
 * the constructor, and afterwards the error handler, application, image loader, app manager and
 * topic id are written into fields. All seven providers are captured up front, and each is read
 * exactly once per presenter built. create offers the same construction as a static call.
 */
package com.example.df.zhiyun.words.mvp.presenter;

import android.app.Application;

import com.example.df.zhiyun.contract5.BookSearchModel;
import com.example.df.zhiyun.contract5.BookDetailView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes the MxMainPresenter (the factory its component calls MxMainPresenterModule) and fills its injected fields:
 * the topic (parent book) id.
 */
public final class MxMainPresenterModule implements Factory<MxMainPresenter> {
  /**
   * The wildcards accept a provider of any BookSearchModel or BookDetailView subtype.
   */
  private final Provider<? extends BookSearchModel> modelProvider;
  private final Provider<? extends BookDetailView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * This is the only provider beyond the shared ones, and its value becomes the presenter's topic
   * id.
   */
  private final Provider<String> topicIdProvider;

  public MxMainPresenterModule(Provider<? extends BookSearchModel> modelProvider, Provider<? extends BookDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<String> topicIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.topicIdProvider = topicIdProvider;
  }

  @Override
  public MxMainPresenter get() {
    // The presenter is constructed before any field is filled, so the constructor sees mTopicId
    // and the shared fields unset.
    MxMainPresenter presenter = new MxMainPresenter(modelProvider.get(), viewProvider.get());
    presenter.mErrorHandler = errorHandlerProvider.get();
    presenter.mApplication = applicationProvider.get();
    presenter.mImageLoader = imageLoaderProvider.get();
    presenter.mAppManager = appManagerProvider.get();
    // The topic id is copied as the provider returns it, with no check for null or empty.
    presenter.mTopicId = topicIdProvider.get();
    return presenter;
  }

  public static MxMainPresenterModule create(Provider<? extends BookSearchModel> modelProvider, Provider<? extends BookDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<String> topicIdProvider) {
    // The parameter order mirrors the constructor, and the topic id provider comes last.
    return new MxMainPresenterModule(modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, topicIdProvider);
  }
}
