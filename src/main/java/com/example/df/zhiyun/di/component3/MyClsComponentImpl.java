/*
 * Builds the object graph for MyClsActivity from an app component and a RetryView module, then
 * writes the results into the activity on inject. builder() collects both inputs, build() checks
 * them and calls the constructor, and the constructor runs initialize to wire the providers in
 * dependency order. The nested providers ask the app component for shared services on every get().
 * The model, item list, adapter, presenter, layout manager, decoration and HUD are wrapped in
 * DoubleCheck, so each is created once per component instance. The presenter factory and the
 * activity both draw the adapter from one cached adapterProvider, so they receive the same adapter
 * object.
 */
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

public final class MyClsComponentImpl implements MyClsComponent {
  /**
   * Not cached: every get() asks the app component again. The model factory is its only reader.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<MyClsModel> modelProvider;

  /**
   * Wraps the RetryView passed to build(), and every get() returns that same object. The
   * presenter, layout manager, decoration and HUD factories all receive it.
   */
  private javax.inject.Provider<RetryView> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * The adapter factory is its only reader. Because it is cached, every get() on it returns the
   * same list.
   */
  private javax.inject.Provider<List<MyClsItem>> itemsProvider;

  /**
   * Has two consumers, the presenter factory and injectMyClsActivity. DoubleCheck keeps the first
   * result, so both end up with the identical adapter.
   */
  private javax.inject.Provider<BaseQuickAdapter> adapterProvider;

  private javax.inject.Provider<MyClsPresenter> presenterProvider;

  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private javax.inject.Provider<KProgressHUD> hudProvider;

  /**
   * Private, so instances come only through builder().build(), which first passes both arguments
   * to dagger.internal.Preconditions.checkBuilderRequirement.
   */
  private MyClsComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, RetryView moduleParam) {

    // Every provider field is assigned here before the component is handed back, so a later inject
    // call finds none of them null.
    initialize(appComponentParam, moduleParam);
  }

  public static MyClsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory receives the provider fields as they stand when it is
   * called. A field used as an argument must therefore be assigned on an earlier line. For
   * example, moving adapterProvider below presenterProvider would hand the presenter factory null.
   * DoubleCheck defers the wrapped factory's work until the first get().
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final RetryView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // After the first get(), later calls return the model built from that first round of
    // repository manager, Gson and Application lookups.
    this.modelProvider = dagger.internal.DoubleCheck.provider(MyClsModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.itemsProvider = dagger.internal.DoubleCheck.provider(MyClsListFactory.getInstance());
    // The adapter factory receives the list provider rather than a list, so itemsProvider must
    // already be assigned on the line above.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(MyClsAdapterFactory.create(itemsProvider));
    // The factory receives providers, not instances. Through the DoubleCheck wrapper, the first
    // presenterProvider.get() runs the factory, and every later get() on this component returns
    // that same presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyClsPresenterFactory.create(
                (javax.inject.Provider) this.modelProvider,
                this.moduleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider,
                this.adapterProvider));
    // These three factories take moduleProvider, so they must follow its assignment. Each result
    // is cached independently per component.
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(MyClsLayoutManagerFactory.create(moduleProvider));
    this.itemDecorationProvider = dagger.internal.DoubleCheck.provider(MyClsDecorationFactory.create(moduleProvider));
    this.hudProvider = dagger.internal.DoubleCheck.provider(ContextHudFactory.create(moduleProvider));
  }

  /**
   * The presenter is set first, then the adapter, layout manager, decoration and HUD. All five
   * come from cached providers, so injecting a second activity with the same component instance
   * gives it the same five objects as the first.
   */
  private MyClsActivity injectMyClsActivity(MyClsActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    MyClsActivityInjector.setHud(instance, hudProvider.get());
    return instance;
  }

  @Override
  public void inject(MyClsActivity arg0) {
    // The return value of injectMyClsActivity is dropped; the work lies in the field writes on
    // arg0.
    injectMyClsActivity(arg0);
  }

  /**
   * Collects the module and the app component. build() will not construct the component without
   * passing both to dagger.internal.Preconditions.checkBuilderRequirement.
   */
  private static final class Builder implements MyClsComponent.Builder {
    /**
     * Stays null until setModule or withModule runs; build() rejects it if still null.
     */
    private RetryView moduleParam;

    /**
     * Stays null until setComponent or withComponent runs; build() rejects it if still null.
     */
    private com.jess.arms.di.component.AppComponent appComponentParam;

    /**
     * The argument goes to dagger.internal.Preconditions.checkNotNull before it is stored. A later call replaces the earlier value.
     */
    public Builder setModule(RetryView moduleParam) {
      dagger.internal.Preconditions.checkNotNull(moduleParam);
      this.moduleParam = moduleParam;
      return this;
    }

    /**
     * Rejects null through checkNotNull before storing. A repeat call overwrites the earlier
     * component.
     */
    public Builder setComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      dagger.internal.Preconditions.checkNotNull(appComponentParam);
      this.appComponentParam = appComponentParam;
      return this;
    }

    @Override
    public MyClsComponent.Builder withModule(RetryView moduleParam) {
      // Delegates to setModule, so the null check still applies, and returns this typed as the
      // interface builder.
      setModule(moduleParam);
      return this;
    }

    @Override
    public MyClsComponent.Builder withComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      // Delegates to setComponent, so the null check still applies.
      setComponent(appComponentParam);
      return this;
    }

    @Override
    public MyClsComponent build() {
      // The module is checked before the app component, so when neither was set the failure
      // reports RetryView.
      dagger.internal.Preconditions.checkBuilderRequirement(moduleParam, RetryView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponentParam, com.jess.arms.di.component.AppComponent.class);
      // The app component comes first and the module second, matching the constructor's parameter
      // order rather than the order of the checks above.
      return new MyClsComponentImpl(appComponentParam,moduleParam);
    }
  }

  /**
   * Holds no cached value: every get() calls repositoryManager() on the stored app component and
   * checks the result.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponentParam.repositoryManager();
      // A null from the app component stops injection with a NullPointerException carrying this
      // message, instead of passing null into the model factory.
      dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, using gson().
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponentParam.gson();
      dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same lookup-and-check pattern, using application(). The Application goes to both the model
   * factory and the presenter factory.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      Application application = appComponentParam.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same lookup-and-check pattern, using rxErrorHandler(). The presenter factory is its only
   * consumer.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponentParam.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  /**
   * Same lookup-and-check pattern, using imageLoader(). In this component only the presenter
   * factory receives it.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponentParam.imageLoader();
      dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Same lookup-and-check pattern, using appManager(). The presenter factory is its only consumer.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponentParam;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponentParam.appManager();
      dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
