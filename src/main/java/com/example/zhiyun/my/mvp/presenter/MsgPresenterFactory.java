/*
 * Creates MsgPresenter objects. A MessageModel and a HostActivityView are passed to the
 * constructor, then MsgPresenterMembersInjector sets the error handler, application, image loader,
 * app manager and a list adapter. The seven providers are kept from construction, and every get
 * call reads them again and returns a new presenter.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.HostActivityView;
import com.example.df.zhiyun.di.module3.MessageModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenterFactory implements Factory<MsgPresenter> {
  private final Provider<MessageModel> modelProvider;

  /**
   * Gives the HostActivityView used as the second constructor argument.
   */
  private final Provider<HostActivityView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Raw BaseQuickAdapter provider; its item type is not checked here.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Stores the providers without calling them or checking for null.
   */
  public MsgPresenterFactory(Provider<MessageModel> modelProvider, Provider<HostActivityView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only forwards to the constructor, keeping the argument order.
   */
  public static MsgPresenterFactory create(Provider<MessageModel> modelProvider,
      Provider<HostActivityView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new MsgPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }

  @Override
  public MsgPresenter get() {
    // Construction comes before all five setters, so this factory has set none of those fields
    // while the constructor runs.
    MsgPresenter msgPresenter = new MsgPresenter(modelProvider.get(), repositoryProvider.get());
    MsgPresenterMembersInjector.injectErrorHandler(msgPresenter, errorHandlerProvider.get());
    MsgPresenterMembersInjector.injectApplication(msgPresenter, applicationProvider.get());
    MsgPresenterMembersInjector.injectImageLoader(msgPresenter, imageLoaderProvider.get());
    MsgPresenterMembersInjector.injectAppManager(msgPresenter, appManagerProvider.get());
    // The adapter is the last field set, after the four shared collaborators.
    MsgPresenterMembersInjector.injectAdapter(msgPresenter, adapterProvider.get());
    return msgPresenter;
  }
}
