package com.example.df.zhiyun.di.component4;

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
import com.jess.arms.c.k;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the oral exercise screen's model, presenter, adapter and view helpers from the view and
 * app component given to the builder. Each instance keeps its own providers.
 */
public final class OralExerComponentImpl implements OralExerComponent {
  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<k> repositoryManagerProvider;

  private f.a.a_2<List<OralContent>> oralContentsProvider;

  private f.a.a_2<OralExerModel> oralExerModelProvider;

  private f.a.a_2<OralView> viewProvider;

  private f.a.a_2<String> trainIdProvider;

  private f.a.a_2<BaseQuickAdapter> adapterProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private f.a.a_2<KProgressHUD> progressHudProvider;

  private f.a.a_2<OralExerPresenter> presenterProvider;

  private f.a.a_2<String> titleProvider;

  private f.a.a_2<KProgressHUD> progressHudAltProvider;

  private f.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  private f.a.a_2<RecyclerView.ItemDecoration> itemDecorationProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<RxPermissions> permissionsProvider;

  /**
   * Kept as a field because injection reads the error handler from it directly.
   */
  private final com.jess.arms.a.a.a_2 appComponent;

  /**
   * Private. Instances come only from Builder.build().
   */
  private OralExerComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, OralView viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);

  }

  public static OralExerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives the provider fields as they are when it is created. A
   * field that is still unassigned at that point would pass null, for example to the presenter
   * factory. That factory needs the model, view, error handler, application, image loader, app
   * manager, train id and adapter providers set first.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final OralView viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.oralExerModelProvider = c.c.a_2.b(OralExerModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
    this.viewProvider = c.c.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The train id, title, layout manager, decoration, HUDs and permissions are all derived from
    // the view passed to the builder.
    this.trainIdProvider = c.c.a_2.b(OralTrainIdFactory.create(viewProvider));
    // The adapter below is built over this list.
    this.oralContentsProvider = c.c.a_2.b(EmptyOralContentListFactory.create());
    this.adapterProvider = c.c.a_2.b(OralAdapterFactory.create(oralContentsProvider));
    // Argument order must match the presenter factory's create signature: train id comes before
    // adapter.
    this.presenterProvider = c.c.a_2.b(OralExerPresenterFactory.create(oralExerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, trainIdProvider, adapterProvider));
    this.layoutManagerProvider = c.c.a_2.b(OralLayoutManagerFactory.create(viewProvider));
    this.itemDecorationProvider = c.c.a_2.b(OralDecorationFactory.create(viewProvider));
    this.titleProvider = c.c.a_2.b(OralTitleFactory.create(viewProvider));
    // Two separate HUD providers, injected into different activity fields.
    this.progressHudProvider = c.c.a_2.b(OralHudFactory.create(viewProvider));
    this.progressHudAltProvider = c.c.a_2.b(OralScoringHudFactory.create(viewProvider));
    this.permissionsProvider = c.c.a_2.b(OralPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(OralExerActivity arg0) {
    injectOralExerActivity(arg0);
  }

  private OralExerActivity injectOralExerActivity(OralExerActivity instance) {
    // The presenter is injected before the adapter and the view helpers.
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    OralExerActivityInjector.injectAdapter(instance, adapterProvider.get());
    OralExerActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    OralExerActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    OralExerActivityInjector.injectText(instance, titleProvider.get());
    OralExerActivityInjector.injectProgressHud(instance, progressHudProvider.get());
    OralExerActivityInjector.injectSecondProgressHud(instance, progressHudAltProvider.get());
    // the error handler is taken straight from the app component, not through its provider
    RxErrorHandler rxErrorHandler = appComponent.h();
    // The message marks a null result from the app component as not allowed.
    c.c.d_2.a(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
    OralExerActivityInjector.injectErrorHandler(instance, rxErrorHandler);
    OralExerActivityInjector.injectPermissions(instance, permissionsProvider.get());
    return instance;
  }

  /**
   * Both module and appComponent are expected before build(). Calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements OralExerComponent.Builder {
    private OralView view;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public OralExerComponent.Builder module(OralView viewModule) {
      setViewModule(viewModule);
      return this;
    }

    @Override
    public OralExerComponent.Builder appComponent(com.jess.arms.a.a.a_2 component) {
      setAppComponent(component);
      return this;
    }

    @Override
    public OralExerComponent build() {
      c.c.d_2.a(view, OralView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new OralExerComponentImpl(appComponent, view);
    }

    public Builder setViewModule(OralView view) {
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
   * The provider classes below ask the app component again on every get() call and keep no result.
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
      // Same pattern as the other providers: read from the app component, then check against null
      // with the shared message.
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
