/*
 * Assembles ProfileActivity's dependencies from an app component and a PermissionView module and
 * writes them into the activity on inject. The builder checks both inputs, and the constructor
 * keeps the app component and runs initialize. initialize assigns every provider before a later
 * factory takes it. The model, presenter, RxPermissions and HUD are cached per component through
 * DoubleCheck, and the RxPermissions and HUD factories both read the module provider. The nested
 * providers hold only the app component and null-check each service it returns.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Application;

import com.example.df.zhiyun.di.factory2.ProfileHudFactory;
import com.example.df.zhiyun.di.factory2.RxPermissionsFactory;
import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.my.mvp.model.ProfileModel;
import com.example.df.zhiyun.my.mvp.model.ProfileModelFactory;
import com.example.zhiyun.my.mvp.presenter.ProfilePresenter;
import com.example.zhiyun.my.mvp.presenter.ProfilePresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivityInjector;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileComponentImpl implements ProfileComponent {
  /**
   * Not cached; the model factory is its only reader.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached: the first get() runs ProfileModelFactory and later calls on this component reuse that
   * model.
   */
  private javax.inject.Provider<ProfileModel> modelProvider;

  /**
   * Returns the same PermissionView on every get(). The presenter, RxPermissions and HUD factories
   * all receive it.
   */
  private javax.inject.Provider<PermissionView> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<ProfilePresenter> presenterProvider;

  /**
   * Cached, so a second activity injected through the same component instance gets the same
   * RxPermissions object as the first.
   */
  private javax.inject.Provider<RxPermissions> permissionsProvider;

  private javax.inject.Provider<KProgressHUD> hudProvider;

  /**
   * Read only in injectProfileActivity, for the image loader lookup.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  private ProfileComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, PermissionView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the field values passed to them when called. That is why moduleProvider is
   * assigned before the presenter, RxPermissions and HUD lines, and the model and service
   * providers before the presenter. Using a field above its assignment would hand that factory
   * null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final PermissionView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Receives three app-component providers. The model is built on the first get() from those
    // lookups and then kept.
    this.modelProvider = dagger.internal.DoubleCheck.provider(ProfileModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter factory receives six providers. With the DoubleCheck wrapper, the presenter is
    // created on the first get() and reused after that.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ProfilePresenterFactory.create(
                (javax.inject.Provider) this.modelProvider,
                this.moduleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
    // RxPermissions and the HUD come from the same module instance. Each has its own DoubleCheck
    // wrapper, so they are created and cached independently.
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(RxPermissionsFactory.provideRxPermissions(moduleProvider));
    this.hudProvider = dagger.internal.DoubleCheck.provider(ProfileHudFactory.provideHud(moduleProvider));
  }

  /**
   * The presenter goes in first, then the image loader, RxPermissions and HUD; each get() runs at
   * injection time. The image loader bypasses imageLoaderProvider and comes from appComponent.imageLoader()
   * directly.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    // The first get() on this component runs the presenter factory; later injections through the
    // same component reuse the result.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
    // A null image loader stops injection here with a NullPointerException, leaving the presenter
    // set but RxPermissions and the HUD unset.
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    ProfileActivityInjector.setImageLoader(instance, imageLoader);
    // The first get() runs RxPermissionsFactory with the module; later calls return the cached
    // object.
    ProfileActivityInjector.setRxPermissions(instance, permissionsProvider.get());
    ProfileActivityInjector.setHud(instance, hudProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileActivity arg0) {
    // The return value is discarded; the result is the field writes on arg0.
    injectProfileActivity(arg0);
  }

  private static final class Builder implements ProfileComponent.Builder {
    /**
     * Null until setModule or withModule runs; build() rejects it if still unset.
     */
    private PermissionView moduleParam;

    /**
     * Null until setComponent or withComponent runs; build() rejects it if still unset.
     */
    private com.jess.arms.di.component.AppComponent appComponentParam;

    /**
     * Passes the argument to dagger.internal.Preconditions.checkNotNull before storing it. Calling again replaces the value.
     */
    public Builder setModule(PermissionView moduleParam) {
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
    public ProfileComponent.Builder withModule(PermissionView moduleParam) {
      // Goes through setModule so the null check applies, and returns this typed as the interface
      // builder.
      setModule(moduleParam);
      return this;
    }

    @Override
    public ProfileComponent.Builder withComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      // Goes through setComponent so the null check applies.
      setComponent(appComponentParam);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // The module is checked before the app component, so with both missing the failure reports
      // PermissionView.
      dagger.internal.Preconditions.checkBuilderRequirement(moduleParam, PermissionView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
      // The app component is passed first, matching the constructor, which stores it and then runs
      // initialize.
      return new ProfileComponentImpl(appComponentParam,moduleParam);
    }
  }

  /**
   * Keeps no value between calls: every get() calls repositoryManager() and checks the result.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponentParam.repositoryManager();
      // A null from the app component ends model creation with a NullPointerException carrying
      // this message.
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Every get() calls gson() on the app component and checks the result.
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
   * Every get() calls application() and checks the result. The Application goes to both the model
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
   * Every get() calls rxErrorHandler() and checks the result; the presenter factory is its only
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
   * Every get() calls imageLoader() anew. Only the presenter factory receives this provider,
   * because injectProfileActivity asks the app component directly.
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
   * Every get() calls appManager() and checks the result; the presenter factory is its only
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
