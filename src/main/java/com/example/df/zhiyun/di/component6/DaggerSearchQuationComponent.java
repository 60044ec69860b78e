package com.example.df.zhiyun.di.component6;

import android.app.Application;

import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.example.df.zhiyun.search.mvp.model.SearchQuationModel;
import com.example.df.zhiyun.search.mvp.model.SearchQuationModelFactory;
import com.example.df.zhiyun.search.mvp.presenter.SearchQuationPresenter;
import com.example.df.zhiyun.search.mvp.presenter.SearchQuationPresenter_Factory;
import com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.k;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for SearchQuationActivity from providers over the app-level component and
 * one view instance given to the builder.
 */
public final class DaggerSearchQuationComponent implements SearchQuationComponent {

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<k> appManagerProvider;

  private f.a.a_2<SearchQuationModel> searchQuationModelProvider;

  private f.a.a_2<PdfPreviewView> searchQuationModule;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> cacheProvider;

  private f.a.a_2<com.jess.arms.c.f_2> imageLoaderProvider;

  private f.a.a_2<SearchQuationPresenter> searchQuationPresenterProvider;

  /**
   * Private, so instances come only from builder().build(), which checks both arguments first.
   */
  private DaggerSearchQuationComponent(a_2 appComponent, PdfPreviewView searchQuationModuleParam) {
    initialize(appComponent, searchQuationModuleParam);
  }

  public static SearchQuationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a later factory receives it, or that
   * factory would hold null.
   */
  private void initialize(
      final a_2 appComponent, final PdfPreviewView searchQuationModuleParam) {
    this.appManagerProvider =
        new AppManagerProvider(appComponent);

    this.gsonProvider =
        new GsonProvider(appComponent);

    this.applicationProvider =
        new ApplicationProvider(appComponent);

    // The presenter below gets this wrapped model provider, not the raw SearchQuationModelFactory.
    this.searchQuationModelProvider =
        c.c.a_2.b(SearchQuationModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The view given to the builder is wrapped as a provider so the presenter factory can take it
    // like its other inputs.
    this.searchQuationModule = c.c.c_2.a(searchQuationModuleParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    this.cacheProvider =
        new CacheProvider(appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);

    // Raw cast of the model provider; argument order must match create: model, view, error
    // handler, application, cache, image loader.
    this.searchQuationPresenterProvider =
        c.c.a_2.b(SearchQuationPresenter_Factory.create((f.a.a_2) searchQuationModelProvider, searchQuationModule, rxErrorHandlerProvider, applicationProvider, cacheProvider, imageLoaderProvider));
  }

  @Override
  public void inject(SearchQuationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks the presenter provider on each injection and hands the result with the activity to the
   * base helper; returns the same activity.
   */
  private SearchQuationActivity injectActivity(SearchQuationActivity instance) {
    com.jess.arms.base.d_2.a(instance, searchQuationPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(), which checks each value against its expected
   * class.
   */
  private static final class Builder implements SearchQuationComponent.Builder {
    private a_2 appComponent;

    private PdfPreviewView searchQuationModule;

    @Override
    public Builder appComponent(a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder searchQuationModule(PdfPreviewView searchQuationModule) {
      c.c.d_2.a(searchQuationModule);
      this.searchQuationModule = searchQuationModule;
      return this;
    }

    @Override
    public SearchQuationComponent build() {
      c.c.d_2.a(searchQuationModule, PdfPreviewView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerSearchQuationComponent(appComponent, searchQuationModule);
    }
  }

  /**
   * Values are read from the app component at get() time, not when initialize runs.
   */
  private static class AppManagerProvider implements f.a.a_2<k> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // A null here is rejected with the message below instead of being returned.
      k instance = appComponent.f();
      c.c.d_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class GsonProvider implements f.a.a_2<com.google.gson.e_2> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 instance = appComponent.g();
      c.c.d_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The same rule applies to every nested provider: a null from the app component is rejected,
      // never returned.
      Application application = appComponent.a();
      c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.h();
      c.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class CacheProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 instance = appComponent.i();
      c.c.d_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 instance = appComponent.d();
      c.c.d_2.a(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
