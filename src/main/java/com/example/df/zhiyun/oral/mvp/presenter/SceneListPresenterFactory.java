/*
 * Keeps eight final providers. In get(), it constructs the presenter from the model and view, then
 * assigns the error handler, application, image loader, app manager, adapter and category id, in
 * that order, through SceneListPresenterMembersInjector's static setters. Each provider is called
 * once per get(), and create() forwards its arguments unchanged to the constructor.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneItemModel;
import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a new SceneListPresenter on every get(), wired to a SceneItemModel and an
 * OralFragmentView. The category id comes from an Integer binding.
 */
public final class SceneListPresenterFactory implements Factory<SceneListPresenter> {
  private final Provider<SceneItemModel> modelProvider;

  private final Provider<OralFragmentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Typed as BaseQuickAdapter, the same adapter type SceneContentListPresenterFactory uses.
   */
  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * The Integer is stored boxed, so a null result stays null here instead of throwing on unboxing.
   */
  private final Provider<Integer> categoryIdProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public SceneListPresenterFactory(
      Provider<SceneItemModel> modelProvider,
      Provider<OralFragmentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<Integer> categoryIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public SceneListPresenter get() {
    // The constructor needs the model and view, so they are resolved before any setter can write
    // into the instance.
    SceneListPresenter sceneListPresenter =
        new SceneListPresenter(modelProvider.get(), viewProvider.get());
    // No setter checks its argument, so a null from any provider is kept in the field.
    SceneListPresenterMembersInjector.injectErrorHandler(
        sceneListPresenter, errorHandlerProvider.get());
    SceneListPresenterMembersInjector.injectApplication(
        sceneListPresenter, applicationProvider.get());
    SceneListPresenterMembersInjector.injectImageLoader(
        sceneListPresenter, imageLoaderProvider.get());
    SceneListPresenterMembersInjector.injectAppManager(
        sceneListPresenter, appManagerProvider.get());
    SceneListPresenterMembersInjector.injectAdapter(
        sceneListPresenter, adapterProvider.get());
    // Category id goes last. Since every setter only assigns, moving it would change nothing but
    // the order in which providers are called.
    SceneListPresenterMembersInjector.injectCategoryId(
        sceneListPresenter, categoryIdProvider.get());
    // Each call returns a distinct new presenter, and none is cached.
    return sceneListPresenter;
  }

  public static SceneListPresenterFactory create(
      Provider<SceneItemModel> modelProvider,
      Provider<OralFragmentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<Integer> categoryIdProvider) {
    // Passes the providers through in constructor order and adds no caching or scoping.
    return new SceneListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        categoryIdProvider);
  }
}
