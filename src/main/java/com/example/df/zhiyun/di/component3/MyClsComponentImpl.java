package com.example.df.zhiyun.di.component3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.di.factory2.ContextHudFactory;
import com.example.df.zhiyun.di.factory2.MyClsAdapterFactory;
import com.example.df.zhiyun.di.factory2.MyClsDecorationFactory;
import com.example.df.zhiyun.di.factory2.MyClsLayoutManagerFactory;
import com.example.df.zhiyun.di.factory2.MyClsListFactory;
import com.example.df.zhiyun.di.module3.RetryView;
import com.example.df.zhiyun.my.mvp.model.MyClsModel;
import com.example.df.zhiyun.my.mvp.model.MyClsModelFactory;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;
import com.example.zhiyun.my.mvp.presenter.MyClsPresenter;
import com.example.zhiyun.my.mvp.presenter.MyClsPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.MyClsActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.MyClsActivityInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the MyCls screen. App-wide objects come from the app component given to the builder, and
 * screen objects come from the RetryView module. inject fills a MyClsActivity from them.
 */
public final class MyClsComponentImpl implements MyClsComponent {
  private f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private f.a.a_2<com.google.gson.Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<MyClsModel> modelProvider;

  private f.a.a_2<RetryView> moduleProvider;

  private f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private f.a.a_2<List<MyClsItem>> itemsProvider;

  private f.a.a_2<BaseQuickAdapter> adapterProvider;

  private f.a.a_2<MyClsPresenter> presenterProvider;

  private f.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider;

  private f.a.a_2<RecyclerView.ItemDecoration> itemDecorationProvider;

  private f.a.a_2<KProgressHUD> hudProvider;

  /**
   * Private, so instances come only through builder().build(), which first passes both arguments
   * to c.c.d_2.a.
   */
  private MyClsComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, RetryView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static MyClsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each field is read at the moment it is passed to a later factory, so
   * a provider assigned after its user would be handed over as null. itemsProvider must precede
   * adapterProvider, and adapterProvider and moduleProvider must precede presenterProvider.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final RetryView moduleParam) {
    // These hold only the app component reference; nothing is fetched from it until get() is
    // called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = c.c.a_2.b(MyClsModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = c.c.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.itemsProvider = c.c.a_2.b(MyClsListFactory.getInstance());
    // The presenter factory and injectMyClsActivity both draw the adapter from this one field.
    this.adapterProvider = c.c.a_2.b(MyClsAdapterFactory.provideAdapter(itemsProvider));
    this.presenterProvider =
        c.c.a_2.b(
            MyClsPresenterFactory.create(
                (f.a.a_2) this.modelProvider,
                this.moduleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider,
                this.adapterProvider));
    // The layout manager, decoration and HUD are all built from moduleProvider, so all three rest
    // on the RetryView passed to the builder.
    this.layoutManagerProvider = c.c.a_2.b(MyClsLayoutManagerFactory.provideLayoutManager(moduleProvider));
    this.itemDecorationProvider = c.c.a_2.b(MyClsDecorationFactory.provideDecoration(moduleProvider));
    this.hudProvider = c.c.a_2.b(ContextHudFactory.provideHud(moduleProvider));
  }

  /**
   * Every get() runs here at injection time, not when the component is built. The presenter goes
   * in first, then the adapter, layout manager, decoration and HUD. Returns the same instance it
   * was given.
   */
  private MyClsActivity injectMyClsActivity(MyClsActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    MyClsActivityInjector.setHud(instance, hudProvider.get());
    return instance;
  }

  @Override
  public void inject(MyClsActivity arg0) {
    injectMyClsActivity(arg0);
  }

  /**
   * Collects the module and the app component. build() will not construct the component without
   * passing both to c.c.d_2.a.
   */
  private static final class Builder implements MyClsComponent.Builder {
    private RetryView moduleParam;

    private com.jess.arms.a.a.a_2 appComponentParam;

    /**
     * The argument goes to c.c.d_2.a before it is stored. A later call replaces the earlier value.
     */
    public Builder setModule(RetryView moduleParam) {
      c.c.d_2.a(moduleParam);
      this.moduleParam = moduleParam;
      return this;
    }

    public Builder setComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      c.c.d_2.a(appComponentParam);
      this.appComponentParam = appComponentParam;
      return this;
    }

    @Override
    public MyClsComponent.Builder withModule(RetryView moduleParam) {
      setModule(moduleParam);
      return this;
    }

    @Override
    public MyClsComponent.Builder withComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      setComponent(appComponentParam);
      return this;
    }

    @Override
    public MyClsComponent build() {
      // Both fields are passed with their class before construction, since a setter that was never
      // called leaves its field null.
      c.c.d_2.a(moduleParam, RetryView.class);
      c.c.d_2.a(appComponentParam, com.jess.arms.a.a.a_2.class);
      return new MyClsComponentImpl(appComponentParam,moduleParam);
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponentParam.f();
      c.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, using g().
   */
  private static class GsonProvider implements f.a.a_2<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    GsonProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponentParam.g();
      c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      Application application = appComponentParam.a();
      c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponentParam.h();
      c.c.d_2.a(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 imageLoader = appComponentParam.i();
      c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 appManager = appComponentParam.d();
      c.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
