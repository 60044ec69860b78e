/*
 * Builds and holds the object graph for a ResolveRecordFragment; it is the smallest of these
 * components and injects only the presenter. The Builder takes a ResultView and an AppComponent,
 * build() checks both, and initialize() wires the providers once. Shared services are read from
 * the AppComponent through null-rejecting adapters. The model and presenter are each created on
 * first get() and reused for this component's lifetime.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.zhiyun.machine.mvp.model.ResolveRecordModel;
import com.example.zhiyun.machine.mvp.model.ResolveRecordModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolveRecordPresenter;
import com.example.zhiyun.machine.mvp.presenter.ResolveRecordPresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveRecordFragment;
import com.example.df.zhiyun.mvp.contract2.ResultView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveRecordComponent2 implements ResolveRecordComponent {
  private Provider<IRepositoryManager> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ResolveRecordModel> modelProvider;
  /**
   * Holds the builder's view instance; only the presenter reads it.
   */
  private Provider<ResultView> view;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ResolveRecordPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both inputs have passed the null and presence checks.
   */
  private ResolveRecordComponent2(AppComponent appComponentParam, ResultView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ResolveRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, so each factory receives fields that are already
   * set. The suppression covers the raw Provider cast of modelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ResultView viewParam) {
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized, so a single model built from these three providers is shared.
    this.modelProvider =
        DoubleCheck.provider(
            ResolveRecordModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments are positional and must match the presenter factory's parameter order; the result
    // is cached, so one presenter exists per component.
    this.presenterProvider =
        DoubleCheck.provider(
            ResolveRecordPresenter_Factory.create(
                (Provider) modelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * The first call builds the model and presenter; any later call on this component injects that
   * same presenter again.
   */
  private ResolveRecordFragment injectFragment(ResolveRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ResolveRecordFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both inputs are required. A null argument throws NullPointerException at the setter, and an
   * omitted one throws IllegalStateException at build().
   */
  private static final class Builder implements ResolveRecordComponent.Builder {
    private ResultView view;

    private AppComponent appComponent;

    @Override
    public ResolveRecordComponent.Builder withView(ResultView view) {
      setView(view);
      return this;
    }

    @Override
    public ResolveRecordComponent.Builder withAppComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    public Builder setView(ResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ResolveRecordComponent build() {
      // Throws IllegalStateException naming the type whose setter was never called.
      Preconditions.checkBuilderRequirement(view, ResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ResolveRecordComponent2(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent for the repository manager on each get() without caching it, and throws
   * NullPointerException with the message below if the result is null. The other adapter classes
   * here work the same way for their own service.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
