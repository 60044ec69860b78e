/*
 * Builds a fresh SceneExerPresenter on each get(), passing a SceneDetailModel and a SceneView to
 * the constructor and then writing six more dependencies into its fields through
 * SceneExerPresenterMembersInjector. Its adapter binding is BaseMultiItemQuickAdapter, not the
 * BaseQuickAdapter used by the two list presenter factories in this package. The eight providers
 * are final, set once in the constructor, and each is called once per get().
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneDetailModel;
import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SceneExerPresenterFactory implements Factory<SceneExerPresenter> {
  private final Provider<SceneDetailModel> modelProvider;

  private final Provider<SceneView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the String that becomes the presenter's sceneId, and the setter stores it as is, null
   * or empty included.
   */
  private final Provider<String> sceneIdProvider;

  /**
   * Must yield a BaseMultiItemQuickAdapter, the multi-item subclass of BaseQuickAdapter, since
   * both this provider and the field setter use that narrower type.
   */
  private final Provider<BaseMultiItemQuickAdapter> adapterProvider;

  /**
   * Here sceneIdProvider comes before adapterProvider, the reverse of
   * SceneContentListPresenterFactory. Calls to this constructor and to create() must follow this
   * order.
   */
  public SceneExerPresenterFactory(
      Provider<SceneDetailModel> modelProvider,
      Provider<SceneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> sceneIdProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    // Only stores the providers, so no dependency is resolved until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.sceneIdProvider = sceneIdProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SceneExerPresenter get() {
    // Construction comes first because every setter that follows writes into this instance.
    SceneExerPresenter sceneExerPresenter =
        new SceneExerPresenter(modelProvider.get(), viewProvider.get());
    // The setters do not validate, so a null from any provider is stored in its field.
    SceneExerPresenterMembersInjector.injectErrorHandler(
        sceneExerPresenter, errorHandlerProvider.get());
    SceneExerPresenterMembersInjector.injectApplication(
        sceneExerPresenter, applicationProvider.get());
    SceneExerPresenterMembersInjector.injectImageLoader(
        sceneExerPresenter, imageLoaderProvider.get());
    SceneExerPresenterMembersInjector.injectAppManager(
        sceneExerPresenter, appManagerProvider.get());
    // sceneId is set before adapter. Both setters only assign, so the order affects nothing
    // except the order in which the providers are called.
    SceneExerPresenterMembersInjector.injectSceneId(
        sceneExerPresenter, sceneIdProvider.get());
    SceneExerPresenterMembersInjector.injectAdapter(
        sceneExerPresenter, adapterProvider.get());
    // A new object is returned each time, and this factory keeps no reference to it.
    return sceneExerPresenter;
  }

  public static SceneExerPresenterFactory create(
      Provider<SceneDetailModel> modelProvider,
      Provider<SceneView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<String> sceneIdProvider,
      Provider<BaseMultiItemQuickAdapter> adapterProvider) {
    // Forwards its arguments in the same order as the constructor and adds no caching or scoping.
    return new SceneExerPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        sceneIdProvider,
        adapterProvider);
  }
}
