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

/**
 * Object graph for VedioActivity, built from the app component and the screen's VedioDataSource.
 * Every app-level dependency is read through one of the small provider classes below.
 */
public final class DaggerVedioComponent implements VedioComponent {
  private f.a.a_2<VedioDataSource> viewProvider;

  private f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private f.a.a_2<Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<VedioModel> vedioModelProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private f.a.a_2<VedioPresenter> vedioPresenterProvider;

  private f.a.a_2<String> vedioNameProvider;

  private f.a.a_2<String> vedioUrlProvider;

  /**
   * Private, so instances come only from builder(). All providers are wired once here, before any
   * inject call.
   */
  private DaggerVedioComponent(com.jess.arms.a.a.a_2 appComponentParam, VedioDataSource viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VedioComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast of vedioModelProvider passed to the presenter factory is what needs the unchecked
   * suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final VedioDataSource viewParam) {
    // Assignment order matters. Each create call reads the provider fields at that moment, so a
    // field used as an argument must already be set or null is passed instead.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model uses the repository manager, Gson and Application providers, which is why those
    // three are assigned first.
    this.vedioModelProvider =
        c.c.a_2.b(
            VedioModelCreator.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // viewProvider is shared by the presenter, name and url providers below, so it has to be set
    // before all three.
    this.viewProvider = c.c.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.vedioPresenterProvider =
        c.c.a_2.b(
            VedioPresenter_Factory.create(
                (f.a.a_2) vedioModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Name and url both come from the same view, so the activity handed to view() supplies them.
    this.vedioNameProvider = c.c.a_2.b(VedioNameProvider.create(viewProvider));
    this.vedioUrlProvider = c.c.a_2.b(VedioUrlProvider.create(viewProvider));
  }

  private VedioActivity injectVedioActivity(VedioActivity instance) {
    // Presenter first, then title and video path. Each get() runs at inject time, not at build
    // time.
    com.jess.arms.base.d_2.a(instance, vedioPresenterProvider.get());
    VedioActivityInjector.injectTitle(instance, vedioNameProvider.get());
    VedioActivityInjector.injectVideoPath(instance, vedioUrlProvider.get());
    return instance;
  }

  @Override
  public void inject(VedioActivity activity) {
    // The returned instance is dropped; injection only changes fields of the activity passed in.
    injectVedioActivity(activity);
  }

  /**
   * Holds no defaults. build() hands whatever view() and appComponent() stored straight to the
   * constructor.
   */
  private static final class Builder implements VedioComponent.Builder {
    private VedioDataSource view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder view(VedioDataSource view) {
      this.view = c.c.d_2.a(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public VedioComponent build() {
      // view() and appComponent() are both expected to have been called before build().
      c.c.d_2.a(view, VedioDataSource.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerVedioComponent(appComponent, view);
    }
  }

  /**
   * Each of these provider classes asks the app component on every get() and keeps no result of
   * its own. The message states that the component method is expected to be non-null.
   */
  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.c.d_2.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.c.d_2.a(
          appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.a(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.c.d_2.a(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.c.d_2.a(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.c.d_2.a(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
