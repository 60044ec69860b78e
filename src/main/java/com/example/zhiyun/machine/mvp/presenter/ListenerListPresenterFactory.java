/*
 * Supplies ListenerListPresenter instances from seven providers. get() constructs the presenter
 * with the repository and view, then sets the error handler, application, image loader, app
 * manager and finally the list adapter through ListenerListPresenterMembersInjector. A new
 * presenter is built on every call and every provider is queried each time, so the adapter a
 * presenter receives is whatever adapterProvider returns at that moment.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract2.ListenerRepository;
import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ListenerListPresenterFactory implements Factory<ListenerListPresenter> {
  private final Provider<ListenerRepository> modelProvider;
  private final Provider<ActivityView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Raw BaseQuickAdapter type, so no item type is checked when the adapter is handed to the
   * presenter.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public ListenerListPresenterFactory(
      Provider<ListenerRepository> modelProvider,
      Provider<ActivityView> viewProvider,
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

  @Override
  public ListenerListPresenter get() {
    // The model and view go through the constructor; the other five values are field writes made
    // after construction, so they are unset while the constructor runs.
    ListenerListPresenter instance =
        new ListenerListPresenter(modelProvider.get(), viewProvider.get());
    ListenerListPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    ListenerListPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    ListenerListPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    ListenerListPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    // The adapter is the last value written; nothing in this method reads it back.
    ListenerListPresenterMembersInjector.injectAdapter(
        instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers; none of them is called until get().
   */
  public static ListenerListPresenterFactory create(
      Provider<ListenerRepository> modelProvider,
      Provider<ActivityView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new ListenerListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider);
  }
}
