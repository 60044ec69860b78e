/*
 * Builds and holds the object graph that injects a VedioActivity. The Builder collects a
 * VedioDataSource view and the app-wide AppComponent, and the constructor runs initialize once to
 * wire one Provider per dependency. inject then pulls a presenter, a title and a video path from
 * those providers into the activity. App-wide objects such as Gson or the repository manager are
 * fetched from AppComponent on every get(). The model, presenter, name and path are wrapped in
 * DoubleCheck, so each is created once per component instance and then reused. The view is the
 * source that every screen-specific provider reads from.
 */
package com.example.df.zhiyun.di.component;

import android.app.Application;

import com.example.df.zhiyun.book.mvp.model.VedioModel;
import com.example.df.zhiyun.book.mvp.model.VedioModelCreator;
import com.example.df.zhiyun.book.mvp.presenter.VedioPresenter;
import com.example.df.zhiyun.book.mvp.presenter.VedioPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.activity.VedioActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.VedioActivityInjector;
import com.example.df.zhiyun.di.module.VedioNameProvider;
import com.example.df.zhiyun.di.module.VedioUrlProvider;
import com.example.df.zhiyun.study.contract.VedioDataSource;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVedioComponent implements VedioComponent {
  /**
   * Holds the exact view passed to the Builder; the name and URL providers read the intent extras
   * through it.
   */
  private javax.inject.Provider<VedioDataSource> viewProvider;

  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<VedioModel> vedioModelProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<VedioPresenter> vedioPresenterProvider;

  private javax.inject.Provider<String> vedioNameProvider;

  private javax.inject.Provider<String> vedioUrlProvider;

  /**
   * Private, so instances come only through builder().build(), which has already rejected missing
   * arguments.
   */
  private DaggerVedioComponent(com.jess.arms.di.component.AppComponent appComponentParam, VedioDataSource viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VedioComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the current value of the fields it is passed, so
   * a provider must be assigned before any line that uses it. Moving the viewProvider line below
   * the name and URL providers would hand them null. The suppression covers the raw Provider cast
   * in the presenter wiring.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final VedioDataSource viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the model from the repository manager, Gson and
    // Application, and later calls return that same instance.
    this.vedioModelProvider =
        dagger.internal.DoubleCheck.provider(
            VedioModelCreator.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast drops the type argument so the model provider fits the factory's parameter. The
    // presenter is likewise built once per component, on its first get().
    this.vedioPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            VedioPresenter_Factory.create(
                (javax.inject.Provider) vedioModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The name and URL are read from the intent only on first request and then cached for the life
    // of this component.
    this.vedioNameProvider = dagger.internal.DoubleCheck.provider(VedioNameProvider.create(viewProvider));
    this.vedioUrlProvider = dagger.internal.DoubleCheck.provider(VedioUrlProvider.create(viewProvider));
  }

  /**
   * Runs the three injections in a fixed order, presenter first. Each get() triggers creation on
   * first use, so the presenter is actually constructed here rather than in initialize.
   */
  private VedioActivity injectVedioActivity(VedioActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, vedioPresenterProvider.get());
    VedioActivityInjector.injectTitle(instance, vedioNameProvider.get());
    VedioActivityInjector.injectVideoPath(instance, vedioUrlProvider.get());
    return instance;
  }

  @Override
  public void inject(VedioActivity activity) {
    injectVedioActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null immediately with
   * NullPointerException, and build() throws IllegalStateException if either was never set.
   */
  private static final class Builder implements VedioComponent.Builder {
    private VedioDataSource view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(VedioDataSource view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VedioComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, VedioDataSource.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerVedioComponent(appComponent, view);
    }
  }

  /**
   * Each of these small providers forwards get() to one AppComponent accessor without caching, so
   * every call reaches AppComponent again. A null result is turned into a NullPointerException
   * carrying the given message.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
