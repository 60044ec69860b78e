/*
 * Creates ClsMemberPresenter objects from eight providers. It builds the presenter from a
 * ClassManageModel and a PagedView, then fills six fields through
 * ClsMemberPresenterMembersInjector, including a class id string and a list adapter. Nothing is
 * cached, so each get call draws fresh values from every provider and returns a new presenter.
 * Whether those values are shared between presenters depends on the providers' own scope.
 */
package com.example.zhiyun.my.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module3.ClassManageModel;
import com.example.df.zhiyun.di.module3.PagedView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClsMemberPresenterFactory implements Factory<ClsMemberPresenter> {
  private final Provider<ClassManageModel> modelProvider;

  private final Provider<PagedView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the String stored as mClassId; a null from the provider is stored as is, since the
   * setter does no check.
   */
  private final Provider<String> classIdProvider;

  /**
   * Raw BaseQuickAdapter provider; the adapter reaches the presenter only after construction, as
   * the last field set in get.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  public ClsMemberPresenterFactory(Provider<ClassManageModel> modelProvider, Provider<PagedView> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<String> classIdProvider, Provider<BaseQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.classIdProvider = classIdProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only forwards its arguments, in the same order, to the public constructor.
   */
  public static ClsMemberPresenterFactory create(Provider<ClassManageModel> modelProvider,
      Provider<PagedView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> classIdProvider,
      Provider<BaseQuickAdapter> adapterProvider) {
    return new ClsMemberPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, classIdProvider, adapterProvider);
  }

  @Override
  public ClsMemberPresenter get() {
    // The two constructor arguments are fetched first, then each setter call fetches its own
    // provider, so provider calls run in the order of these lines.
    ClsMemberPresenter clsMemberPresenter = new ClsMemberPresenter(modelProvider.get(), repositoryProvider.get());
    ClsMemberPresenterMembersInjector.injectErrorHandler(clsMemberPresenter, errorHandlerProvider.get());
    ClsMemberPresenterMembersInjector.injectApplication(clsMemberPresenter, applicationProvider.get());
    ClsMemberPresenterMembersInjector.injectImageLoader(clsMemberPresenter, imageLoaderProvider.get());
    ClsMemberPresenterMembersInjector.injectAppManager(clsMemberPresenter, appManagerProvider.get());
    // The class id is set before the adapter; neither setter reads the other field.
    ClsMemberPresenterMembersInjector.injectClassId(clsMemberPresenter, classIdProvider.get());
    ClsMemberPresenterMembersInjector.injectAdapter(clsMemberPresenter, adapterProvider.get());
    return clsMemberPresenter;
  }
}
