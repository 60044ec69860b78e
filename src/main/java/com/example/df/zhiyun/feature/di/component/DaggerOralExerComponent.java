/*
 * Builds and injects the oral exercise screen (OralExerActivity) from an OralView and the app-wide
 * AppComponent. The Builder needs both before build(); the constructor then runs initialize, which
 * creates every provider. Providers for app-wide objects ask the AppComponent again on each get().
 * Each screen-level provider is wrapped in DoubleCheck, so it makes its object once per component.
 * inject then takes the presenter, adapter, layout manager, decoration, title, two huds, error
 * handler and permissions and hands each one to OralExerActivityInjector.
 */
package com.example.df.zhiyun.feature.di.component;

import com.example.df.zhiyun.di.component4.OralExerComponent;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.factory3.EmptyOralContentListFactory;
import com.example.df.zhiyun.di.factory3.OralAdapterFactory;
import com.example.df.zhiyun.di.factory3.OralDecorationFactory;
import com.example.df.zhiyun.di.factory3.OralHudFactory;
import com.example.df.zhiyun.di.factory3.OralLayoutManagerFactory;
import com.example.df.zhiyun.di.factory3.OralPermissionsFactory;
import com.example.df.zhiyun.di.factory3.OralScoringHudFactory;
import com.example.df.zhiyun.di.factory3.OralTitleFactory;
import com.example.df.zhiyun.di.factory3.OralTrainIdFactory;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.oral.mvp.model.OralExerModel;
import com.example.df.zhiyun.oral.mvp.model.OralExerModel_Factory;
import com.example.df.zhiyun.oral.mvp.presenter.OralExerPresenter;
import com.example.df.zhiyun.oral.mvp.presenter.OralExerPresenterFactory;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralExerActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralExerActivityInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Screen-level objects are cached per component instance, so building a new component gives a
 * fresh presenter, adapter, huds and permissions object.
 */
public final class DaggerOralExerComponent implements OralExerComponent {
  /**
   * These fields stay unset until initialize runs, which is why they are not final.
   */
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<List<OralContent>> oralContentsProvider;

  private javax.inject.Provider<OralExerModel> oralExerModelProvider;

  private javax.inject.Provider<OralView> viewProvider;

  private javax.inject.Provider<String> trainIdProvider;

  private javax.inject.Provider<BaseQuickAdapter> adapterProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The hud that inject hands to injectLoadingHud.
   */
  private javax.inject.Provider<KProgressHUD> progressHudProvider;

  private javax.inject.Provider<OralExerPresenter> presenterProvider;

  private javax.inject.Provider<String> titleProvider;

  /**
   * The hud that inject hands to injectEvaluatingHud; it comes from OralScoringHudFactory, so it
   * is a separate instance from the loading hud.
   */
  private javax.inject.Provider<KProgressHUD> progressHudAltProvider;

  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<RxPermissions> permissionsProvider;

  /**
   * Kept so that inject can call rxErrorHandler() on it directly.
   */
  private final com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after both arguments have been checked.
   */
  private DaggerOralExerComponent(com.jess.arms.di.component.AppComponent appComponentParam, OralView viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);

  }

  public static OralExerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters: a provider has to be set before the factory that takes
   * it is created. For example, oralContentsProvider comes before adapterProvider, and
   * adapterProvider and trainIdProvider come before presenterProvider. Moving an assignment below
   * its use would hand the factory a null field.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final OralView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The model is made once from the repository manager, Gson and Application, and is shared by
    // every later presenterProvider get.
    this.oralExerModelProvider = dagger.internal.DoubleCheck.provider(OralExerModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Wraps the given view so that every get() returns that same object, the one passed to the
    // builder.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The train id is read through the view at its first get() and cached, so later reads keep
    // that first value.
    this.trainIdProvider = dagger.internal.DoubleCheck.provider(OralTrainIdFactory.create(viewProvider));
    // Holds one empty content list for the whole component. The adapter built on the next line is
    // given this same provider.
    this.oralContentsProvider = dagger.internal.DoubleCheck.provider(EmptyOralContentListFactory.create());
    this.adapterProvider = dagger.internal.DoubleCheck.provider(OralAdapterFactory.create(oralContentsProvider));
    // The raw Provider cast lets the OralExerModel provider be passed to the presenter factory as
    // it stands. The presenter is given the cached adapterProvider, the same one
    // injectOralExerActivity reads.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(OralExerPresenterFactory.create((javax.inject.Provider) oralExerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, trainIdProvider, adapterProvider));
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(OralLayoutManagerFactory.create(viewProvider));
    this.itemDecorationProvider = dagger.internal.DoubleCheck.provider(OralDecorationFactory.create(viewProvider));
    this.titleProvider = dagger.internal.DoubleCheck.provider(OralTitleFactory.create(viewProvider));
    this.progressHudProvider = dagger.internal.DoubleCheck.provider(OralHudFactory.create(viewProvider));
    this.progressHudAltProvider = dagger.internal.DoubleCheck.provider(OralScoringHudFactory.create(viewProvider));
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(OralPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(OralExerActivity arg0) {
    // The return value of the helper is not used here; injection happens by side effect on arg0.
    injectOralExerActivity(arg0);
  }

  private OralExerActivity injectOralExerActivity(OralExerActivity instance) {
    // The first get() here also triggers creation of the model, train id, content list and
    // adapter, if they have not been made yet.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Because adapterProvider caches its adapter, the activity receives the same adapter instance
    // that the presenter's provider yields.
    OralExerActivityInjector.injectAdapter(instance, adapterProvider.get());
    OralExerActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OralExerActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    OralExerActivityInjector.injectTitle(instance, titleProvider.get());
    OralExerActivityInjector.injectLoadingHud(instance, progressHudProvider.get());
    OralExerActivityInjector.injectEvaluatingHud(instance, progressHudAltProvider.get());
    // the error handler is taken straight from the app component, not through its provider
    RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
    // If the AppComponent returns null, this throws a NullPointerException with the given message
    // before anything is injected into the field.
    dagger.internal.Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    OralExerActivityInjector.injectErrorHandler(instance, rxErrorHandler);
    OralExerActivityInjector.injectPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Calling a setter twice keeps the last value.
   */
  private static final class Builder implements OralExerComponent.Builder {
    private OralView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Despite its name, this method takes the screen's view and forwards it to setViewModule.
     */
    @Override
    public OralExerComponent.Builder module(OralView viewModule) {
      setViewModule(viewModule);
      return this;
    }

    @Override
    public OralExerComponent.Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public OralExerComponent build() {
      // If a builder method was never called, this throws an IllegalStateException that names the
      // missing type. The view is checked first, then the AppComponent.
      dagger.internal.Preconditions.checkBuilderRequirement(view, OralView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOralExerComponent(appComponent, view);
    }

    public Builder setViewModule(OralView view) {
      // A null argument is rejected here, at set time, rather than later in build().
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Each provider in this group holds the AppComponent and asks it again on every get(), with no
   * caching of its own. Any caching depends on the AppComponent's own scoping.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This route is used by the presenter factory, while inject reads the handler from
      // appComponent directly. Both paths go through the same AppComponent method.
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // This value feeds both the model and the presenter factories.
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The repository manager is reached only through oralExerModelProvider, which is cached per
      // component.
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
