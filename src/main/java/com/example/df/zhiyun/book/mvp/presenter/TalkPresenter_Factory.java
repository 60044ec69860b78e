/*
 * Builds a new TalkPresenter on every get() call from a DownloadModel and a DownloadView. After
 * construction it sets four framework services plus two strings, downloadUrl and previewUrl,
 * through TalkPresenter_MembersInjector. The eight providers are held untouched until get(), and
 * create() passes them to the constructor in the same order.
 */
package com.example.df.zhiyun.book.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.study.contract.DownloadModel;
import com.example.df.zhiyun.study.contract.DownloadView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkPresenter_Factory implements Factory<TalkPresenter> {
  private final Provider<DownloadModel> modelProvider;

  private final Provider<DownloadView> dataProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The app manager is the last of the four framework services that every factory here injects;
   * only the two URL providers that follow are specific to TalkPresenter.
   */
  private final Provider<AppManager> appManagerProvider;

  /**
   * downloadUrlProvider and previewUrlProvider share the type Provider<String>, so the compiler cannot catch
   * them being passed in each other's place; keep the same parameter order in the constructor,
   * create() and every caller.
   */
  private final Provider<String> downloadUrlProvider;

  private final Provider<String> previewUrlProvider;

  /**
   * Stores the eight providers and calls none of them, so a missing binding surfaces only when
   * get() runs.
   */
  public TalkPresenter_Factory(
      Provider<DownloadModel> modelProvider,
      Provider<DownloadView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> downloadUrlProvider,
      Provider<String> previewUrlProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.downloadUrlProvider = downloadUrlProvider;
    this.previewUrlProvider = previewUrlProvider;
  }

  @Override
  public TalkPresenter get() {
    // The presenter is constructed before any field is injected, so downloadUrl, previewUrl and
    // the four services are still unset inside its constructor.
    TalkPresenter instance = new TalkPresenter(modelProvider.get(), dataProvider.get());
    TalkPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    TalkPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TalkPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TalkPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // downloadUrl is set before previewUrl. Both strings come straight from their providers and
    // are stored without a null or empty check.
    TalkPresenter_MembersInjector.injectDownloadUrl(instance, downloadUrlProvider.get());
    TalkPresenter_MembersInjector.injectPreviewUrl(instance, previewUrlProvider.get());
    return instance;
  }

  /**
   * Forwards the eight providers to the constructor unchanged and keeps no state of its own.
   */
  public static TalkPresenter_Factory create(
      Provider<DownloadModel> modelProvider,
      Provider<DownloadView> dataProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> downloadUrlProvider,
      Provider<String> previewUrlProvider) {
    return new TalkPresenter_Factory(
        modelProvider,
        dataProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        downloadUrlProvider,
        previewUrlProvider);
  }
}
