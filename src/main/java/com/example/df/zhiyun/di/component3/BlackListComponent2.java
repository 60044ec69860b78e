/*
 * Builds the objects a BlackListActivity needs and writes them into it. A caller gets a builder,
 * supplies an AppComponent and a ToggleView, and build() runs initialize once. initialize wires
 * the provider chains: app-wide services come straight from the AppComponent on each request,
 * while the model, member list, adapter, presenter, layout manager, item decoration and progress
 * HUD are each wrapped in DoubleCheck, so one instance is made per component. inject() then pulls
 * the presenter, adapter, layout manager, decoration and HUD and hands them to the activity's
 * member injectors.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.my.mvp.model.BlackListModel;
import com.example.df.zhiyun.my.mvp.model.BlackListModelFactory;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.zhiyun.my.mvp.presenter.BlackListPresenter;
import com.example.zhiyun.my.mvp.presenter.BlackListPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.BlackListActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.BlackListActivityInjector;
import com.example.df.zhiyun.di.factory2.BlackListAdapterFactory;
import com.example.df.zhiyun.di.factory2.BlackListFactory;
import com.example.df.zhiyun.user.di.module.BlackListHudFactory;
import com.example.df.zhiyun.user.di.module.BlackListItemDecorationFactory;
import com.example.df.zhiyun.user.di.module.BlackListLayoutManagerFactory;
import com.example.df.zhiyun.di.module3.ToggleView;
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

public final class BlackListComponent2 implements BlackListComponent {
  /**
   * Every provider field is assigned once, in initialize, which only the constructor calls; none
   * is reassigned afterwards.
   */
  private Provider<BlackListModel> blackListModelProvider;

  private Provider<ToggleView> blackListModule;

  private Provider<List<ClsMember>> memberListProvider;

  private Provider<BaseQuickAdapter> adapterProvider;

  private Provider<BlackListPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private Provider<KProgressHUD> hudProvider;

  private Provider<IRepositoryManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private BlackListComponent2(AppComponent appComponent, ToggleView blackListModuleParam) {
    initialize(appComponent, blackListModuleParam);
  }

  public static BlackListComponent.Builder builder() {
    return new BlackListComponentBuilder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created. Every field must
   * therefore be set before the factory that uses it, or that factory would hold a null reference.
   */
  private void initialize(final AppComponent appComponent, final ToggleView blackListModuleParam) {
    this.serviceManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.blackListModelProvider =
        DoubleCheck.provider(
            BlackListModelFactory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory wraps the ToggleView given to the builder, so every get() returns that same
    // object. The presenter, layout manager, item decoration and HUD factories all receive it.
    this.blackListModule = InstanceFactory.create(blackListModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The member list is cached, and the adapter is built from this provider, so the adapter holds
    // one list for the life of the component. This line must stay above the adapter line, which
    // reads memberListProvider.
    this.memberListProvider = DoubleCheck.provider(BlackListFactory.getInstance());
    this.adapterProvider =
        DoubleCheck.provider(BlackListAdapterFactory.create(memberListProvider));
    // adapterProvider is a DoubleCheck, so the adapter the presenter receives is the same object
    // later injected into the activity. Both then act on one adapter and one member list.
    this.presenterProvider =
        DoubleCheck.provider(
            BlackListPresenterFactory.create(
                (Provider) blackListModelProvider,
                blackListModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider));
    // These three factories read only the module, so they can run after the presenter without
    // affecting it. Each result is cached per component.
    this.layoutManagerProvider =
        DoubleCheck.provider(BlackListLayoutManagerFactory.provideLayoutManager(blackListModule));
    this.itemDecorationProvider =
        DoubleCheck.provider(BlackListItemDecorationFactory.provideItemDecoration(blackListModule));
    this.hudProvider = DoubleCheck.provider(BlackListHudFactory.provideHud(blackListModule));
  }

  /**
   * Cached providers mean a second activity injected from the same component would share the
   * presenter, adapter, layout manager, decoration and HUD with the first.
   */
  @Override
  public void inject(BlackListActivity blackListActivity) {
    injectBlackListActivity(blackListActivity);
  }

  private BlackListActivity injectBlackListActivity(BlackListActivity instance) {
    // Whichever get() runs first on the adapter creates it, and every later get() returns the
    // cached instance. The presenter and the activity field therefore point at the same adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(
        instance, itemDecorationProvider.get());
    BlackListActivityInjector.injectProgressHud(instance, hudProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter throws a NullPointerException on null right
   * away, and build() reports any input that was never set.
   */
  private static final class BlackListComponentBuilder implements BlackListComponent.Builder {
    private AppComponent appComponent;

    private ToggleView blackListModule;

    @Override
    public BlackListComponentBuilder setAppComponent(AppComponent builderAppComponent) {
      this.appComponent = Preconditions.checkNotNull(builderAppComponent);
      return this;
    }

    @Override
    public BlackListComponentBuilder setModule(ToggleView builderBlackListModule) {
      this.blackListModule = Preconditions.checkNotNull(builderBlackListModule);
      return this;
    }

    @Override
    public BlackListComponent build() {
      // The module is checked before the AppComponent. For example,
      // builder().setAppComponent(app).build() throws an IllegalStateException whose message
      // starts with ToggleView's canonical name; with both inputs missing, the same message
      // appears.
      if (blackListModule == null) {
        throw new IllegalStateException(ToggleView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlackListComponent2(appComponent, blackListModule);
    }
  }

  /**
   * Asks the AppComponent on every get(), with no local caching. It throws a NullPointerException
   * carrying the given message if the AppComponent returns null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider: it is not cached and a null result is rejected.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached, null-rejecting pattern. The Application goes to both the model factory and the
   * presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. The error handler, like the image loader and app manager below, is passed only
   * to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern. The AppManager reaches the activity only through the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(final AppComponent component) {
      this.appComponent = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
