package com.example.df.zhiyun.di.component4;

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
import com.jess.arms.c.k;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the oral list screen. Shared objects come from the app component. An Integer area id
 * comes from the view, and a scene list feeds the adapter.
 */
public final class OralListComponentImpl implements OralListComponent {
  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<k> repositoryManagerProvider;

  private f.a.a_2<OralActivityView> viewProvider;

  private f.a.a_2<OralListModel> oralListModelProvider;

  private f.a.a_2<BaseQuickAdapter> adapterProvider;

  private f.a.a_2<Integer> areaIdProvider;

  private f.a.a_2<List<OralScene>> sceneItemsProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<OralListPresenter> presenterProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private f.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  private f.a.a_2<RecyclerView.ItemDecoration> itemDecorationProvider;

  private f.a.a_2<KProgressHUD> progressHudProvider;

  /**
   * No app component field is kept here. Everything injected goes through providers.
   */
  private OralListComponentImpl(com.jess.arms.a.a.a_2 appComponentParam,
      OralActivityView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static OralListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule as in the exercise component: every provider passed to a factory must
   * already be assigned, or null is passed in its place.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam,
      final OralActivityView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.oralListModelProvider = c.c.a_2.b(OralListModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.viewProvider = c.c.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The adapter below is built over this scene list.
    this.sceneItemsProvider = c.c.a_2.b(OralSceneListFactory.create());
    this.adapterProvider = c.c.a_2.b(OralAdapterFactory2.create(sceneItemsProvider));
    // The area id is derived from the view and handed to the presenter.
    this.areaIdProvider = c.c.a_2.b(ActivityAreaIdFactory.create(viewProvider));
    // Here the adapter comes before the area id. This is the reverse of the exercise component's
    // train id and adapter.
    this.presenterProvider = c.c.a_2.b(OralListPresenterFactory.create(oralListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, areaIdProvider));
    this.layoutManagerProvider = c.c.a_2.b(ActivityLayoutManagerFactory.create(viewProvider));
    this.itemDecorationProvider = c.c.a_2.b(ActivityItemDecorationFactory.create(viewProvider));
    this.progressHudProvider = c.c.a_2.b(ActivityProgressHudFactory.create(viewProvider));
  }

  @Override
  public void inject(OralListActivity arg0) {
    injectOralListActivity(arg0);
  }

  /**
   * Only the presenter, adapter, layout manager, decoration and progress HUD are injected. There
   * is no title, error handler or permissions here.
   */
  private OralListActivity injectOralListActivity(OralListActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    OralListActivityInjector.injectAdapter(instance, adapterProvider.get());
    OralListActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OralListActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    OralListActivityInjector.injectProgressHud(instance, progressHudProvider.get());
    return instance;
  }

  /**
   * Both module and appComponent are expected before build(). Setting either again replaces the
   * earlier value.
   */
  private static final class Builder implements OralListComponent.Builder {
    private OralActivityView view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public OralListComponent.Builder module(OralActivityView viewModule) {
      setViewModule(viewModule);
      return this;
    }

    @Override
    public OralListComponent.Builder appComponent(com.jess.arms.a.a.a_2 component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public OralListComponent build() {
      c.c.d_2.a(view, OralActivityView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new OralListComponentImpl(appComponent, view);
    }

    public Builder setViewModule(OralActivityView view) {
      c.c.d_2.a(view);
      this.view = view;
      return this;
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }
  }

  /**
   * Each get() reads from the app component anew and keeps no result.
   */
  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 appManager = appComponent.d();
      c.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 imageLoader = appComponent.i();
      c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.h();
      c.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null application is not allowed, as the message states.
      Application application = appComponent.a();
      c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements f.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = appComponent.g();
      c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k repositoryManager = appComponent.f();
      c.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
