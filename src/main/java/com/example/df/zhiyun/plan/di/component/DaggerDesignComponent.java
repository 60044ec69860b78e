/*
 * Builds the object graph that injects a DesignActivity. The builder takes an AppComponent and a
 * BaseViewContract module, initialize wires the providers, and inject gives the activity its
 * presenter and two strings. App-wide services are read from the AppComponent on every request.
 * DoubleCheck caches the model, the presenter and both strings for each component. Call builder(),
 * set both inputs, call build(), then call inject.
 */
package com.example.df.zhiyun.plan.di.component;

import android.app.Application;

import com.example.df.zhiyun.plan.di.factory.ParentIdFactory;
import com.example.df.zhiyun.plan.di.factory.TitleFactory;
import com.example.df.zhiyun.plan.di.module.BaseViewContract;
import com.example.df.zhiyun.plan.mvp.model.DesignModel;
import com.example.df.zhiyun.plan.mvp.model.DesignModelFactory;
import com.example.df.zhiyun.plan.mvp.presenter.DesignPresenter;
import com.example.df.zhiyun.plan.mvp.presenter.DesignPresenter_Factory;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivity;
import com.example.df.zhiyun.plan.mvp.ui.activity.DesignActivityInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDesignComponent implements DesignComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<DesignModel> designModelProvider;

  /**
   * Wraps the one module instance from the builder; every get returns that object, and the
   * presenter factory and both string factories read from it.
   */
  private Provider<BaseViewContract> designModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<DesignPresenter> presenterProvider;

  private Provider<IRepositoryManager> managerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Holds the String built by ParentIdFactory, which injectDesignActivity passes to setParentId.
   */
  private Provider<String> titleProvider;

  /**
   * Holds the String built by TitleFactory, which injectDesignActivity passes to setTitle.
   */
  private Provider<String> subtitleProvider;

  /**
   * Only Builder.build calls this, and it has already rejected a missing AppComponent or module.
   */
  private DaggerDesignComponent(AppComponent appComponent, BaseViewContract designModule) {
    initialize(appComponent, designModule);
  }

  public static DesignComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory keeps the provider objects it is given at that moment.
   * A field used before it is assigned would be kept as null and fail only later, on the first
   * get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final BaseViewContract designModule) {
    // These three wrappers come first because DesignModelFactory takes all three in the next step.
    this.managerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // DoubleCheck memoizes the model: the first get builds it, and every later get on this
    // component returns that same object.
    this.designModelProvider =
        DoubleCheck.provider( DesignModelFactory.create(managerProvider, gsonProvider, applicationProvider));
    this.designModuleProvider = InstanceFactory.create(designModule);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // The raw Provider cast, covered by the unchecked suppression, passes the model provider
    // without a generic type check against the factory's parameter.
    this.presenterProvider =
        DoubleCheck.provider(
            DesignPresenter_Factory.create(
                (Provider) designModelProvider,
                designModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Both strings are memoized, so every injection from this component reuses the values computed
    // the first time.
    this.titleProvider =
        DoubleCheck.provider(ParentIdFactory.create(designModuleProvider));
    this.subtitleProvider =
        DoubleCheck.provider(TitleFactory.create(designModuleProvider));
  }

  /**
   * Nothing is constructed in initialize: the first presenterProvider.get here creates the model
   * and the presenter, and later injections reuse them.
   */
  private DesignActivity injectDesignActivity(DesignActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    DesignActivityInjector.setParentId(instance, titleProvider.get());
    DesignActivityInjector.setTitle(instance, subtitleProvider.get());
    return instance;
  }

  @Override
  public void inject(DesignActivity activity) {
    injectDesignActivity(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and the interface methods call the setters and return this builder.
   */
  private static final class Builder implements DesignComponent.Builder {
    private BaseViewContract designModule;

    private AppComponent appComponent;

    @Override
    public DesignComponent.Builder designModule(BaseViewContract designModule) {
      setDesignModule(designModule);
      return this;
    }

    public Builder setDesignModule(BaseViewContract designModule) {
      this.designModule = Preconditions.checkNotNull(designModule);
      return this;
    }

    @Override
    public DesignComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DesignComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; for
      // example, build() with only the AppComponent set fails on BaseViewContract.
      Preconditions.checkBuilderRequirement(designModule, BaseViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDesignComponent(appComponent, designModule);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get, with no caching, and throws
   * NullPointerException with the message below if it gets null. The nested providers after it
   * work the same way.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson source, passed only to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application source, passed to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Error handler source, passed only to the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Image loader source, passed only to the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App manager source, passed only to the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
