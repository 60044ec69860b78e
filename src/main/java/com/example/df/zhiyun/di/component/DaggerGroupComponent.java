package com.example.df.zhiyun.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module.ActivityHudFactory;
import com.example.df.zhiyun.di.module.ActivityIntegerAltFactory;
import com.example.df.zhiyun.di.module.ActivityIntegerFactory;
import com.example.df.zhiyun.di.module.ActivityLayoutManagerFactory;
import com.example.df.zhiyun.di.module.ActivityStringAltFactory;
import com.example.df.zhiyun.di.module.ActivityStringFactory;
import com.example.df.zhiyun.di.module.GroupAdapterProvider;
import com.example.df.zhiyun.di.module.GroupDecorationProvider;
import com.example.df.zhiyun.study.contract.TipView;
import com.example.df.zhiyun.book.mvp.model.GroupModel;
import com.example.df.zhiyun.book.mvp.model.GroupModel_Factory;
import com.example.df.zhiyun.book.mvp.presenter.GroupPresenter;
import com.example.df.zhiyun.book.mvp.presenter.GroupPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivityInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one GroupActivity from an app-level component and a TipView. Each
 * build() yields a new instance with its own providers, created in initialize.
 */
public final class DaggerGroupComponent implements GroupComponent {
  private f.a.a_2<com.jess.arms.c.k> cacheServiceProvider;

  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<GroupModel> groupModelProvider;

  private f.a.a_2<TipView> moduleProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appConfigProvider;

  private f.a.a_2<BaseQuickAdapter> adapterProvider;

  private f.a.a_2<Integer> pageSizeProvider;

  private f.a.a_2<Integer> spanCountProvider;

  private f.a.a_2<String> titleProvider;

  private f.a.a_2<GroupPresenter> groupPresenterProvider;

  private f.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  private f.a.a_2<RecyclerView.ItemDecoration> itemDecorationProvider;

  private f.a.a_2<KProgressHUD> progressHudProvider;

  private f.a.a_2<String> emptyViewProvider;

  /**
   * Private, so instances come only through builder() and build().
   */
  private DaggerGroupComponent(com.jess.arms.a.a.a_2 appComponentParam, TipView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static GroupComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. A field used by a later factory call must be assigned above it, or
   * that factory receives null. The presenter takes ten providers, including the adapter, page
   * size, span count and title, so all of them are set first.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final TipView moduleParam) {
    this.cacheServiceProvider = new GroupCacheServiceProvider(appComponentParam);
    this.gsonProvider = new GroupGsonProvider(appComponentParam);
    this.applicationProvider = new GroupApplicationProvider(appComponentParam);
    this.groupModelProvider =
        c.c.a_2.b(
            GroupModel_Factory.create(
                cacheServiceProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the TipView passed to build(). The integers, strings, layout manager, decoration and
    // HUD below are all read through it.
    this.moduleProvider = c.c.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new GroupRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new GroupImageLoaderProvider(appComponentParam);
    this.appConfigProvider = new GroupAppConfigProvider(appComponentParam);
    // The adapter is the only per-screen value here that does not depend on the module.
    this.adapterProvider =
        c.c.a_2.b(
            GroupAdapterProvider.create());
    // pageSizeProvider comes from ActivityIntegerFactory and spanCountProvider from
    // ActivityIntegerAltFactory. Both are Integer, so mixing up the two factories or the two
    // fields compiles without complaint.
    this.pageSizeProvider =
        c.c.a_2.b(
            ActivityIntegerFactory.provideInteger(
                this.moduleProvider));
    this.spanCountProvider =
        c.c.a_2.b(
            ActivityIntegerAltFactory.provideInteger(
                this.moduleProvider));
    // The title comes from ActivityStringAltFactory, while emptyViewProvider below uses
    // ActivityStringFactory. Both are String, so the compiler cannot tell them apart.
    this.titleProvider =
        c.c.a_2.b(
            ActivityStringAltFactory.provideString(
                this.moduleProvider));
    // The argument order must match GroupPresenter_Factory.create exactly. pageSizeProvider and
    // spanCountProvider share a type, as do the String providers, so a swap changes behaviour
    // without a compile error.
    this.groupPresenterProvider =
        c.c.a_2.b(
            GroupPresenter_Factory.create(
                (f.a.a_2) groupModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appConfigProvider,
                adapterProvider,
                pageSizeProvider,
                spanCountProvider,
                titleProvider));
    // These four are only injected into the activity. They come after the presenter because it
    // does not take them.
    this.layoutManagerProvider =
        c.c.a_2.b(
            ActivityLayoutManagerFactory.provideLayoutManager(
                this.moduleProvider));
    this.itemDecorationProvider =
        c.c.a_2.b(
            GroupDecorationProvider.provideItemDecoration(
                this.moduleProvider));
    this.progressHudProvider =
        c.c.a_2.b(ActivityHudFactory.provideHud(this.moduleProvider));
    this.emptyViewProvider =
        c.c.a_2.b(
            ActivityStringFactory.provideString(
                this.moduleProvider));
  }

  /**
   * Injects the same adapter, page size, span count and title providers that the presenter was
   * built with, alongside the view-only values. Each get() runs at inject time.
   */
  private GroupActivity injectGroupActivity(GroupActivity instance) {
    com.jess.arms.base.d_2.a(instance, groupPresenterProvider.get());
    GroupActivityInjector.injectAdapter(instance, adapterProvider.get());
    GroupActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    GroupActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    GroupActivityInjector.injectProgressHud(instance, progressHudProvider.get());
    GroupActivityInjector.injectPageSize(instance, pageSizeProvider.get());
    GroupActivityInjector.injectSpanCount(instance, spanCountProvider.get());
    GroupActivityInjector.injectTitle(instance, titleProvider.get());
    GroupActivityInjector.injectEmptyView(instance, emptyViewProvider.get());
    return instance;
  }

  @Override
  public void inject(GroupActivity activity) {
    injectGroupActivity(activity);
  }

  /**
   * Both setters must be called. build() passes module and appComponent straight to the
   * constructor.
   */
  private static final class Builder implements GroupComponent.Builder {
    private TipView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public GroupComponent.Builder module(TipView module) {
      c.c.d_2.a(module);
      this.module = module;
      return this;
    }

    @Override
    public GroupComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public GroupComponent build() {
      c.c.d_2.a(module, TipView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerGroupComponent(appComponent, module);
    }
  }

  /**
   * Reads from the app component on every get(); nothing is stored here beyond the component
   * reference. The five sibling classes below differ only in which appComponent method they call.
   */
  private static class GroupCacheServiceProvider implements f.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GroupCacheServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k value = appComponent.f();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupGsonProvider implements f.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GroupGsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 value = appComponent.g();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GroupApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application value = appComponent.a();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupRxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GroupRxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler value = appComponent.h();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GroupImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 value = appComponent.i();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupAppConfigProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GroupAppConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 value = appComponent.d();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }
}
