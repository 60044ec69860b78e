/*
 * Implements AreaSelComponent by wiring providers that fill an AreaSelActivity's presenter,
 * progress HUD, adapter, layout manager, item decoration and role id. The builder must receive
 * both the app component and the LoadingView before build, and the constructor then runs
 * initialize to create every provider. App-wide objects are fetched from the AppComponent on each
 * get, while the screen's own objects are wrapped in DoubleCheck so each is created once per
 * component and then shared. inject pulls from these providers in a fixed order and writes the
 * results into the activity.
 */
package com.example.df.zhiyun.di.login;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract.LoadingView;
import com.example.df.zhiyun.di.module2.AreaAdapterFactory;
import com.example.df.zhiyun.di.module2.AreaListFactory;
import com.example.df.zhiyun.di.module2.AreaRoleIdFactory;
import com.example.df.zhiyun.di.login.module.HudModule_ProvideHudFactory;
import com.example.df.zhiyun.di.module2.ItemDecorationFactory;
import com.example.df.zhiyun.di.login.module.LayoutManagerModule_ProvideLayoutManagerFactory;
import com.example.df.zhiyun.login.mvp.model.AreaSelModel;
import com.example.df.zhiyun.login.mvp.model.AreaSelModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.AreaSelPresenter;
import com.example.df.zhiyun.login.mvp.presenter.AreaSelPresenterFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.AreaSelActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.AreaSelActivityMembersInjector;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAreaSelComponent implements AreaSelComponent {
  /**
   * Every provider field is assigned once in initialize and not changed afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AreaSelModel> areaSelModelProvider;

  /**
   * Wraps the LoadingView given to the builder; the presenter, HUD, layout manager, item
   * decoration and role id are all derived from it.
   */
  private Provider<LoadingView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<AreaTag>> areaListProvider;

  /**
   * A single adapter per component, backed by the single list from areaListProvider.
   */
  private Provider<BaseQuickAdapter> adapterProvider;

  private Provider<AreaSelPresenter> presenterProvider;

  private Provider<KProgressHUD> hudProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Supplies the value injected as the activity's role id.
   */
  private Provider<Integer> areaIdProvider;

  private DaggerAreaSelComponent(AppComponent appComponent, LoadingView module) {
    initialize(appComponent, module);
  }

  public static AreaSelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order: each factory receives providers assigned on earlier
   * lines, so moving a line above its inputs would pass null into that factory.
   */
  private void initialize(final AppComponent appComponent, final LoadingView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the result of the first get, so one model instance serves every later
    // request from this component.
    this.areaSelModelProvider =
        DoubleCheck.provider(AreaSelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the very module object passed to the builder on each get.
    this.moduleProvider = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.areaListProvider = DoubleCheck.provider(AreaListFactory.create());
    this.adapterProvider = DoubleCheck.provider(AreaAdapterFactory.create(areaListProvider));
    // The presenter receives the same cached adapterProvider that injectAreaSelActivity reads, so
    // the presenter and the activity work with one adapter instance.
    this.presenterProvider =
        DoubleCheck.provider(
            AreaSelPresenterFactory.create(
                (Provider) areaSelModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider));
    this.hudProvider =
        DoubleCheck.provider(HudModule_ProvideHudFactory.create(moduleProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(
            LayoutManagerModule_ProvideLayoutManagerFactory.create(moduleProvider));
    this.itemDecorationProvider =
        DoubleCheck.provider(ItemDecorationFactory.create(moduleProvider));
    this.areaIdProvider =
        DoubleCheck.provider(AreaRoleIdFactory.create(moduleProvider));
  }

  /**
   * The first get on each DoubleCheck provider builds its object; a second inject from the same
   * component reuses those same objects.
   */
  private AreaSelActivity injectAreaSelActivity(AreaSelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AreaSelActivityMembersInjector.injectProgressDialog(instance, hudProvider.get());
    AreaSelActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    AreaSelActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    AreaSelActivityMembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    AreaSelActivityMembersInjector.injectRoleId(instance, areaIdProvider.get());
    return instance;
  }

  @Override
  public void inject(AreaSelActivity activity) {
    injectAreaSelActivity(activity);
  }

  /**
   * Asks the AppComponent for the manager on every get without caching; a null result throws a
   * NullPointerException carrying the message below.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-checked pattern as AppManagerProvider, here for the image loader.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects both inputs; each setter rejects null immediately and build rejects a missing one, so
   * a component is never created without both.
   */
  private static final class Builder implements AreaSelComponent.Builder {
    private AppComponent appComponent;

    private LoadingView module;

    private Builder() {}

    @Override
    public AreaSelComponent build() {
      // Throws IllegalStateException naming the missing type if setModule or setAppComponent was
      // never called.
      Preconditions.checkBuilderRequirement(module, LoadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreaSelComponent(appComponent, module);
    }

    @Override
    public Builder setModule(LoadingView module) {
      // Returns this so calls can chain; calling it again replaces the earlier value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
