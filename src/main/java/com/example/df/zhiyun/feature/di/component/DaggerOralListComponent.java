/*
 * Assembles the objects an OralListActivity needs and sets them on it in inject. A builder
 * collects the activity's view and the app component, build checks that both are set, and the
 * constructor runs initialize once to assign every provider field. Services owned by the app
 * component are reached through small providers that ask it again on each get. The model, scene
 * list, adapter, area id, presenter, layout manager, item decoration and progress HUD are wrapped
 * in DoubleCheck, so each is made on its first request and reused for as long as this component is
 * kept.
 */
package com.example.df.zhiyun.feature.di.component;

import com.example.df.zhiyun.di.component4.OralListComponent;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.factory3.ActivityAreaIdFactory;
import com.example.df.zhiyun.di.factory3.ActivityItemDecorationFactory;
import com.example.df.zhiyun.di.factory3.ActivityLayoutManagerFactory;
import com.example.df.zhiyun.di.factory3.ActivityProgressHudFactory;
import com.example.df.zhiyun.di.factory3.OralAdapterFactory2;
import com.example.df.zhiyun.di.factory3.OralSceneListFactory;
import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.example.df.zhiyun.mvp.model.entity.OralScene;
import com.example.df.zhiyun.oral.mvp.model.OralListModel;
import com.example.df.zhiyun.oral.mvp.model.OralListModel_Factory;
import com.example.df.zhiyun.oral.mvp.presenter.OralListPresenter;
import com.example.df.zhiyun.oral.mvp.presenter.OralListPresenterFactory;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralListActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.OralListActivityInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the oral list screen. Shared objects come from the app component. An Integer area id
 * comes from the view, and a scene list feeds the adapter.
 */
public final class DaggerOralListComponent implements OralListComponent {
  /**
   * Each provider field is assigned once, in initialize, and never reassigned, so the
   * DoubleCheck-wrapped ones keep their cached object for the life of this component.
   */
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Returns the exact view passed to the builder on every get; the area id, layout manager,
   * decoration and HUD factories all read from this one view.
   */
  private javax.inject.Provider<OralActivityView> viewProvider;

  private javax.inject.Provider<OralListModel> oralListModelProvider;

  /**
   * Raw BaseQuickAdapter type. The same cached provider goes to the presenter factory and to the
   * activity injection, so any adapter either side obtains is one instance.
   */
  private javax.inject.Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Cached, so the area id is read from the view once, at the first get, and never read again by
   * this component.
   */
  private javax.inject.Provider<Integer> areaIdProvider;

  private javax.inject.Provider<List<OralScene>> sceneItemsProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached presenter; it is first created when injectOralListActivity calls get.
   */
  private javax.inject.Provider<OralListPresenter> presenterProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private javax.inject.Provider<KProgressHUD> progressHudProvider;

  /**
   * No app component field is kept here. Everything injected goes through providers.
   */
  private DaggerOralListComponent(com.jess.arms.di.component.AppComponent appComponentParam,
      OralActivityView viewParam) {

    // All wiring happens here and nothing else is stored, so the component is ready to inject as
    // soon as build returns.
    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call starts a fresh builder with neither the view nor the app component set.
   */
  public static OralListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule as in the exercise component: every provider passed to a factory must
   * already be assigned, or null is passed in its place.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam,
      final OralActivityView viewParam) {

    // These three must be assigned before the model factory below receives them.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model one instance per component; it is built on the first get, not
    // while initialize runs.
    this.oralListModelProvider = dagger.internal.DoubleCheck.provider(OralListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    // Must be assigned before the area id, layout manager, decoration and HUD factories, which all
    // take viewProvider.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    // These three are used only by the presenter factory below.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The adapter below is built over this scene list.
    this.sceneItemsProvider = dagger.internal.DoubleCheck.provider(OralSceneListFactory.create());
    // The adapter factory gets the cached scene list provider, so every get of that provider
    // yields the one list this component holds.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(OralAdapterFactory2.create(sceneItemsProvider));
    // The area id is derived from the view and handed to the presenter.
    this.areaIdProvider = dagger.internal.DoubleCheck.provider(ActivityAreaIdFactory.create(viewProvider));
    // Here the adapter comes before the area id. This is the reverse of the exercise component's
    // train id and adapter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(OralListPresenterFactory.create((javax.inject.Provider) oralListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, areaIdProvider));
    // The layout manager, decoration and HUD are built lazily from the view on their first get,
    // which happens during injection.
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(ActivityLayoutManagerFactory.create(viewProvider));
    this.itemDecorationProvider = dagger.internal.DoubleCheck.provider(ActivityItemDecorationFactory.create(viewProvider));
    this.progressHudProvider = dagger.internal.DoubleCheck.provider(ActivityProgressHudFactory.create(viewProvider));
  }

  @Override
  public void inject(OralListActivity arg0) {
    // Delegates to the private injector and drops the instance it returns.
    injectOralListActivity(arg0);
  }

  /**
   * Only the presenter, adapter, layout manager, decoration and progress HUD are injected. There
   * is no title, error handler or permissions here.
   */
  private OralListActivity injectOralListActivity(OralListActivity instance) {
    // Injecting a second activity through the same component gives it the same presenter, adapter,
    // layout manager, decoration and HUD, since every provider read here is cached.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Because adapterProvider is cached, any adapter the presenter obtained from it is this same
    // object.
    OralListActivityInjector.injectAdapter(instance, adapterProvider.get());
    OralListActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OralListActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    OralListActivityInjector.injectLoadingHud(instance, progressHudProvider.get());
    return instance;
  }

  /**
   * Both module and appComponent are expected before build(). Setting either again replaces the
   * earlier value.
   */
  private static final class Builder implements OralListComponent.Builder {
    /**
     * Null until module or setViewModule is called; build refuses to run while it is still null.
     */
    private OralActivityView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Stores through setViewModule, so both methods share its null check; this one returns the
     * interface type for chaining.
     */
    @Override
    public OralListComponent.Builder module(OralActivityView viewModule) {
      setViewModule(viewModule);
      return this;
    }

    @Override
    public OralListComponent.Builder appComponent(com.jess.arms.di.component.AppComponent component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public OralListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type; the view is
      // checked first, so with both unset the error names OralActivityView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, OralActivityView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOralListComponent(appComponent, view);
    }

    /**
     * A null argument throws NullPointerException before the assignment, so any earlier view stays
     * in place.
     */
    public Builder setViewModule(OralActivityView view) {
      dagger.internal.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    /**
     * Same rule as setViewModule: a null argument throws and the previous app component is kept.
     */
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Each get() reads from the app component anew and keeps no result.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If appManager() returns null, checkNotNull throws NullPointerException with this message
     * instead of returning null.
     */
    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Keeps only the app component reference and calls imageLoader() on each get, rejecting a null
   * result.
   */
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

  /**
   * Used only by the presenter factory; each get calls rxErrorHandler() and throws on null.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Handed to both the model factory and the presenter factory; each get returns whatever
   * application() gives at that moment.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application is not allowed, as the message states.
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Handed only to the model factory; get asks gson() afresh and throws if it returns null.
   */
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

  /**
   * Also handed only to the model factory; a null repository manager throws NullPointerException
   * here rather than reaching the model.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
