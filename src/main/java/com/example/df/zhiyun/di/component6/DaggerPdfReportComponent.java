/*
 * Wires the PDF report screen: a builder takes the PdfView and the app-wide AppComponent, the
 * private constructor builds a graph of providers once, and inject(PdfReportActivity) pulls the
 * presenter, progress HUD and title from that graph into the activity. App-wide services come from
 * small wrapper providers that ask AppComponent on every get() and reject null. The model,
 * presenter, HUD and the two strings are wrapped in DoubleCheck, so each is created at most once
 * per component instance and only on first use. A component must come from builder() with both
 * inputs set before inject is called.
 */
package com.example.df.zhiyun.di.component6;

import android.app.Application;

import com.example.df.zhiyun.di.module5.ProvideHudFactory;
import com.example.df.zhiyun.di.module5.ProvideNameFactory;
import com.example.df.zhiyun.di.module5.ProvidePathFactory;
import com.example.df.zhiyun.pdf.mvp.contract.PdfView;
import com.example.df.zhiyun.search.mvp.model.PdfReportModel;
import com.example.df.zhiyun.search.mvp.model.PdfReportModelFactory;
import com.example.df.zhiyun.search.mvp.presenter.PdfReportPresenter;
import com.example.df.zhiyun.search.mvp.presenter.PdfReportPresenter_Factory;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfReportActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPdfReportComponent implements PdfReportComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PdfReportModel> pdfReportModelProvider;

  /**
   * Holds the PdfView given to the builder, wrapped as a provider so the factories that need the
   * view can take it like any other dependency.
   */
  private Provider<PdfView> pdfReportModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Built from ProvidePathFactory and handed only to the presenter factory; the activity never
   * receives it directly.
   */
  private Provider<String> pdfNameProvider;

  private Provider<PdfReportPresenter> pdfReportPresenterProvider;

  private Provider<KProgressHUD> hudProvider;

  /**
   * Built from ProvideNameFactory; its value becomes the activity's title in
   * injectPdfReportActivity.
   */
  private Provider<String> pdfIdProvider;

  /**
   * Private so instances come only through the Builder, which has already rejected null inputs.
   */
  private DaggerPdfReportComponent(AppComponent appComponent, PdfView pdfReportModuleParam) {
    initialize(appComponent, pdfReportModuleParam);
  }

  public static PdfReportComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final PdfView pdfReportModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.pdfReportModelProvider = DoubleCheck.provider(PdfReportModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pdfReportModule = InstanceFactory.create(pdfReportModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.pdfNameProvider = DoubleCheck.provider(ProvidePathFactory.create(pdfReportModule));
    // The raw Provider cast drops the model provider's generic type so it fits the factory's
    // parameter type; the unchecked warning is suppressed on initialize. The presenter receives
    // providers rather than values, so nothing it depends on is built until the first get().
    this.pdfReportPresenterProvider = DoubleCheck.provider(PdfReportPresenter_Factory.create((Provider) pdfReportModelProvider, pdfReportModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, pdfNameProvider));
    this.hudProvider = DoubleCheck.provider(ProvideHudFactory.create(pdfReportModule));
    this.pdfIdProvider = DoubleCheck.provider(ProvideNameFactory.create(pdfReportModule));
  }

  /**
   * The presenter is fetched first and, on its first call, the scoped model and name string behind
   * it get built. Calling inject again on the same component returns the same presenter, HUD and
   * title, so two activities injected by one component would share them.
   */
  private PdfReportActivity injectPdfReportActivity(PdfReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, pdfReportPresenterProvider.get());
    PdfReportActivityMembersInjector.injectProgressHud(instance, hudProvider.get());
    PdfReportActivityMembersInjector.injectTitle(instance, pdfIdProvider.get());
    return instance;
  }

  @Override
  public void inject(PdfReportActivity activity) {
    injectPdfReportActivity(activity);
  }

  /**
   * Each wrapper below forwards to one AppComponent method on every get() without caching, and
   * turns a null result into a NullPointerException with the shown message instead of passing null
   * into a factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Both inputs are required: each setter rejects null at once, and build() throws
   * IllegalStateException if either was never set, so a half-configured component cannot be
   * created.
   */
  private static final class Builder implements PdfReportComponent.Builder {
    private PdfView pdfReportModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder pdfReportModule(PdfView pdfReportModule) {
      this.pdfReportModule = Preconditions.<PdfView>checkNotNull(pdfReportModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }

    @Override
    public PdfReportComponent build() {
      Preconditions.checkBuilderRequirement(pdfReportModule, PdfView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPdfReportComponent(appComponent, pdfReportModule);
    }
  }
}
