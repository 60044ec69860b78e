/*
 * Builds QuestionStorePresenter instances from seven providers. get() hands a StoreModel and a
 * SubjectView to the constructor, then sets the error handler, application, image loader and app
 * manager, and finally the adapter, through QuestionStorePresenterMembersInjector. The factory
 * holds only its providers, so each get() call resolves all seven again and returns a new
 * presenter.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.contract.StoreModel;
import com.example.df.zhiyun.mvp.contract.SubjectView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuestionStorePresenterFactory implements Factory<QuestionStorePresenter> {
  private final Provider<StoreModel> modelProvider;

  /**
   * The view is typed as SubjectView while the model is StoreModel; the constructor must accept
   * these two types in this order.
   */
  private final Provider<SubjectView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * A raw BaseMultiItemQuickAdapter provider, unlike ErrorHubPresenterFactory, which supplies no
   * adapter at all.
   */
  private final Provider<BaseMultiItemQuickAdapter> adapterProvider;

  public QuestionStorePresenterFactory(
      Provider<StoreModel> modelProvider,
      Provider<SubjectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public QuestionStorePresenter get() {
    // Fields set after the constructor are still unset while it runs, so the constructor must not
    // use the adapter or any of the four shared dependencies.
    QuestionStorePresenter instance = new QuestionStorePresenter(modelProvider.get(), viewProvider.get());
    QuestionStorePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    QuestionStorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    QuestionStorePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    QuestionStorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    QuestionStorePresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static QuestionStorePresenterFactory create(
      Provider<StoreModel> modelProvider,
      Provider<SubjectView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    // Arguments follow the constructor's parameter order exactly.
    return new QuestionStorePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider);
  }
}
