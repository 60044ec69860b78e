/*
 * Builds a fresh SceneContentListPresenter on each get(). The model and view go to the
 * constructor, then the remaining six dependencies are pulled from their providers and written
 * into the presenter's fields through SceneContentListPresenterMembersInjector's static setters.
 * The eight providers are stored once as final fields, and each is called once per get(). create()
 * hands the same eight providers, in the same order, to the constructor.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SituationModel2;
import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SceneContentListPresenterFactory implements Factory<SceneContentListPresenter> {
  private final Provider<SituationModel2> modelProvider;

  private final Provider<SceneContentView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Supplies the presenter's sceneId, and the setter stores a null or empty value unchecked.
   */
  private final Provider<String> sceneIdProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public SceneContentListPresenterFactory(
      Provider<SituationModel2> modelProvider,
      Provider<SceneContentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> sceneIdProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.sceneIdProvider = sceneIdProvider;
  }

  @Override
  public SceneContentListPresenter get() {
    // Model and view must be resolved first, since the setters below need an existing instance to
    // write into.
    SceneContentListPresenter sceneContentListPresenter =
        new SceneContentListPresenter(modelProvider.get(), viewProvider.get());
    // None of these setters checks its argument, so a null from any provider ends up in the
    // matching field.
    SceneContentListPresenterMembersInjector.injectErrorHandler(
        sceneContentListPresenter, errorHandlerProvider.get());
    SceneContentListPresenterMembersInjector.injectApplication(
        sceneContentListPresenter, applicationProvider.get());
    SceneContentListPresenterMembersInjector.injectImageLoader(
        sceneContentListPresenter, imageLoaderProvider.get());
    SceneContentListPresenterMembersInjector.injectAppManager(
        sceneContentListPresenter, appManagerProvider.get());
    SceneContentListPresenterMembersInjector.injectAdapter(
        sceneContentListPresenter, adapterProvider.get());
    // The scene id comes from an unqualified String binding, so whatever String the graph
    // supplies ends up in sceneId.
    SceneContentListPresenterMembersInjector.injectSceneId(
        sceneContentListPresenter, sceneIdProvider.get());
    // Nothing is cached, so two get() calls yield two distinct presenters, though they may hold
    // the same objects if a provider returns the same one twice.
    return sceneContentListPresenter;
  }

  public static SceneContentListPresenterFactory create(
      Provider<SituationModel2> modelProvider,
      Provider<SceneContentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<BaseQuickAdapter> adapterProvider,
      Provider<String> sceneIdProvider) {
    // Adds no caching or scoping of its own and is equivalent to calling the constructor.
    return new SceneContentListPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        sceneIdProvider);
  }
}
