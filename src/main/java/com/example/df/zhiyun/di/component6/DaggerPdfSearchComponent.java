/*
 * Wires the PDF search screen: the builder takes a PdfLoadingView and the AppComponent, initialize
 * builds a provider graph once, and inject(PdfSearchActivity) hands the presenter, progress HUD,
 * list adapter, layout manager and item decoration to the activity. App-wide services are fetched
 * from AppComponent on each request through null-checking wrappers. The model, report list,
 * adapter, presenter and view helpers are held by DoubleCheck, so each is made at most once per
 * component. The adapter built over the scoped report list is passed both to the presenter factory
 * and to the activity, so any adapter the presenter takes from its provider is the one the
 * activity shows.
 */
package com.example.df.zhiyun.di.component6;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.di.module5.ProvideAdapterFactory;
import com.example.df.zhiyun.di.module5.ProvideItemDecorationFactory;
import com.example.df.zhiyun.di.module5.ProvideLayoutManagerFactory;
import com.example.df.zhiyun.di.module5.ProvideListFactory;
import com.example.df.zhiyun.di.module5.ProvideSearchHudFactory;
import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.search.mvp.model.PdfSearchModel;
import com.example.df.zhiyun.search.mvp.model.PdfSearchModelFactory;
import com.example.df.zhiyun.search.mvp.presenter.PdfSearchPresenter;
import com.example.df.zhiyun.search.mvp.presenter.PdfSearchPresenter_Factory;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivity;
import com.example.df.zhiyun.search.mvp.ui.activity.PdfSearchActivityMembersInjector;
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

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPdfSearchComponent implements PdfSearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PdfSearchModel> pdfSearchModelProvider;

  /**
   * Holds the PdfLoadingView given to the builder; the HUD, layout manager and item decoration
   * factories all build from it.
   */
  private Provider<PdfLoadingView> pdfSearchModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One report list per component, created from no inputs and used only to build the adapter
   * below.
   */
  private Provider<List<PdfReport>> listProvider;

  /**
   * Kept as the raw BaseQuickAdapter type and scoped, so every get() on this component returns the
   * same adapter.
   */
  private Provider<BaseQuickAdapter> adapterProvider;

  private Provider<PdfSearchPresenter> presenterProvider;

  private Provider<KProgressHUD> hudProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Private so instances come only through the Builder, which has already checked both inputs.
   */
  private DaggerPdfSearchComponent(AppComponent appComponent, PdfLoadingView pdfSearchModuleParam) {
    initialize(appComponent, pdfSearchModuleParam);
  }

  public static PdfSearchComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final PdfLoadingView pdfSearchModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.pdfSearchModelProvider = DoubleCheck.provider(PdfSearchModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.pdfSearchModule = InstanceFactory.create(pdfSearchModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.listProvider = DoubleCheck.provider(ProvideListFactory.create());
    this.adapterProvider = DoubleCheck.provider(ProvideAdapterFactory.create(listProvider));
    // The raw Provider cast drops the model provider's generic type so it matches the factory's
    // parameter, with the unchecked warning suppressed on initialize.
    this.presenterProvider = DoubleCheck.provider(PdfSearchPresenter_Factory.create((Provider) pdfSearchModelProvider, pdfSearchModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider));
    this.hudProvider = DoubleCheck.provider(ProvideSearchHudFactory.create(pdfSearchModule));
    this.layoutManagerProvider = DoubleCheck.provider(ProvideLayoutManagerFactory.create(pdfSearchModule));
    this.itemDecorationProvider = DoubleCheck.provider(ProvideItemDecorationFactory.create(pdfSearchModule));
  }

  /**
   * Every get() here hits a scoped provider, so repeated inject calls through one component hand
   * out the same objects. The adapter fetched for the activity is the same instance reachable
   * through the provider the presenter factory was given.
   */
  private PdfSearchActivity injectPdfSearchActivity(PdfSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PdfSearchActivityMembersInjector.injectProgressHud(instance, hudProvider.get());
    PdfSearchActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    PdfSearchActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    PdfSearchActivityMembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(PdfSearchActivity activity) {
    injectPdfSearchActivity(activity);
  }

  /**
   * Each wrapper below calls one AppComponent method on every get(), keeps nothing, and throws
   * NullPointerException with the shown message if that method returns null.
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
   * Both inputs are required: setters throw on null right away, and build() throws
   * IllegalStateException when either was never supplied.
   */
  private static final class Builder implements PdfSearchComponent.Builder {
    private PdfLoadingView pdfSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder pdfSearchModule(PdfLoadingView pdfSearchModule) {
      this.pdfSearchModule = Preconditions.<PdfLoadingView>checkNotNull(pdfSearchModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }

    @Override
    public PdfSearchComponent build() {
      Preconditions.checkBuilderRequirement(pdfSearchModule, PdfLoadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPdfSearchComponent(appComponent, pdfSearchModule);
    }
  }
}
