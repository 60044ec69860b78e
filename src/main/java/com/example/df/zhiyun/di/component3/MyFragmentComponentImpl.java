/*
 * Wires MyFragment's dependencies from an app component and a JudgeView module. build() checks
 * both inputs, and the constructor stores the app component and runs initialize. inject then
 * writes the presenter, an image loader and a HUD into the fragment. Model, presenter and HUD are
 * cached per component through DoubleCheck, while the nested providers read shared services from
 * the app component on every get(). The fragment's image loader comes from its own imageLoader()
 * call at injection time, not from imageLoaderProvider, which feeds the presenter factory.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Application;

import com.example.df.zhiyun.di.factory2.MyHudFactory;
import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.my.mvp.model.MyModel;
import com.example.df.zhiyun.my.mvp.model.MyModelFactory;
import com.example.zhiyun.my.mvp.presenter.MyPresenter;
import com.example.zhiyun.my.mvp.presenter.MyPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragmentMembersInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFragmentComponentImpl implements MyFragmentComponent {
  /**
   * Not cached; the model factory is its only reader.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached: the first get() runs MyModelFactory and later calls on this component reuse that
   * model.
   */
  private javax.inject.Provider<MyModel> modelProvider;

  /**
   * Returns the JudgeView given to the constructor on every get(). The presenter factory and the
   * HUD factory both take it.
   */
  private javax.inject.Provider<JudgeView> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<MyPresenter> presenterProvider;

  /**
   * Cached per component, so fragments injected through one component instance share one HUD.
   */
  private javax.inject.Provider<KProgressHUD> hudProvider;

  /**
   * Read only in injectMyFragment, for the direct imageLoader() lookup. The nested providers keep
   * their own reference to the same app component.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private MyFragmentComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, JudgeView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static MyFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the current values of the fields passed to it. Therefore the presenter's
   * six arguments and moduleProvider for the HUD are all assigned on earlier lines. Moving a use
   * above its assignment would pass null into that factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final JudgeView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model factory receives three app-component providers. The model itself is built on the
    // first get() and kept.
    this.modelProvider = dagger.internal.DoubleCheck.provider(MyModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyPresenterFactory.create(
                (javax.inject.Provider) this.modelProvider,
                this.moduleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
    // The HUD factory takes only the module provider, and the HUD is cached just like the
    // presenter.
    this.hudProvider = dagger.internal.DoubleCheck.provider(MyHudFactory.provideHud(moduleProvider));
  }

  /**
   * All get() calls run at injection time. The image loader is fetched fresh from appComponent.imageLoader()
   * and passed to dagger.internal.Preconditions.checkNotNull with the same message the providers use. imageLoaderProvider feeds
   * only the presenter.
   */
  private MyFragment injectMyFragment(MyFragment instance) {
    // The first presenterProvider.get() on this component runs the presenter factory; later
    // injections through the same component reuse that presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
    // If imageLoader() returns null, injection stops here with a NullPointerException after the
    // presenter is already set on the fragment but before the image loader and HUD are.
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    MyFragmentMembersInjector.injectImageLoader(instance, imageLoader);
    // The HUD is written last; its first get() runs the HUD factory with the module.
    MyFragmentMembersInjector.injectHud(instance, hudProvider.get());
    return instance;
  }

  @Override
  public void inject(MyFragment arg0) {
    // The return value is discarded; injection happens through the field writes on arg0.
    injectMyFragment(arg0);
  }

  /**
   * Collects the module and the app component. build() passes both to dagger.internal.Preconditions.checkBuilderRequirement before
   * constructing.
   */
  private static final class Builder implements MyFragmentComponent.Builder {
    /**
     * Null until setModule or withModule runs; build() rejects it if still unset.
     */
    private JudgeView moduleParam;

    /**
     * Null until setComponent or withComponent runs; build() rejects it if still unset.
     */
    private com.jess.arms.di.component.AppComponent appComponentParam;

    /**
     * Rejects null with checkNotNull before storing. A second call replaces the stored module.
     */
    public Builder setModule(JudgeView moduleParam) {
      dagger.internal.Preconditions.checkNotNull(moduleParam);
      this.moduleParam = moduleParam;
      return this;
    }

    /**
     * Same null check as setModule; a second call replaces the stored component.
     */
    public Builder setComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      dagger.internal.Preconditions.checkNotNull(appComponentParam);
      this.appComponentParam = appComponentParam;
      return this;
    }

    @Override
    public MyFragmentComponent.Builder withModule(JudgeView moduleParam) {
      // Goes through setModule so the null check applies, and returns this typed as the interface
      // builder.
      setModule(moduleParam);
      return this;
    }

    @Override
    public MyFragmentComponent.Builder withComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      setComponent(appComponentParam);
      return this;
    }

    @Override
    public MyFragmentComponent build() {
      // The module is checked first, so with both unset the failure reports JudgeView.
      dagger.internal.Preconditions.checkBuilderRequirement(moduleParam, JudgeView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
      // The app component is passed first, matching the constructor's parameter order.
      return new MyFragmentComponentImpl(appComponentParam,moduleParam);
    }
  }

  /**
   * Calls repositoryManager() on the app component on every get(); nothing is stored between calls.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponentParam.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Every get() calls gson() on the app component and checks the result; nothing is cached.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponentParam.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Every get() calls application() and checks the result. The Application reaches both the model
   * factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      Application application = appComponentParam.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Every get() calls rxErrorHandler() and checks the result. The presenter factory is its only
   * consumer.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponentParam.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  /**
   * Every get() calls imageLoader() anew. In this component it reaches only the presenter factory,
   * because injectMyFragment asks the app component itself.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponentParam.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Every get() calls appManager() and checks the result. The presenter factory is its only
   * consumer.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponentParam.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
