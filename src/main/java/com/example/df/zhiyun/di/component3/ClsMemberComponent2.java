/*
 * Builds and caches the objects a ClsMemberActivity needs and injects them. A builder takes an
 * AppComponent and a PagedView, and build() runs initialize once. initialize reads app-wide
 * services through uncached providers over the AppComponent, and wraps the model, class id, member
 * list, adapter, presenter, layout manager, item decoration and HUD in DoubleCheck, one instance
 * each per component. The presenter receives the class id and the adapter. inject() then hands the
 * presenter, adapter, layout manager, decoration and HUD to the activity's member injectors.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.my.mvp.model.ClsMemberModel;
import com.example.df.zhiyun.my.mvp.model.ClsMemberModelFactory;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.zhiyun.my.mvp.presenter.ClsMemberPresenter;
import com.example.zhiyun.my.mvp.presenter.ClsMemberPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.ClsMemberActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ClsMemberActivityInjector;
import com.example.df.zhiyun.user.di.module.ClsMemberAdapterFactory;
import com.example.df.zhiyun.user.di.module.ClsMemberHudFactory;
import com.example.df.zhiyun.user.di.module.ClsMemberIdFactory;
import com.example.df.zhiyun.user.di.module.ClsMemberItemDecorationFactory;
import com.example.df.zhiyun.user.di.module.ClsMemberLayoutManagerFactory;
import com.example.df.zhiyun.user.di.module.ClsMemberListFactory;
import com.example.df.zhiyun.di.module3.PagedView;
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

public final class ClsMemberComponent2 implements ClsMemberComponent {
  private Provider<ClsMemberModel> clsMemberModelProvider;

  /**
   * Every provider field is assigned once, in initialize, from the constructor, and is never
   * reassigned.
   */
  private Provider<PagedView> clsMemberModule;

  /**
   * The class id comes from the PagedView module and is cached. The presenter therefore always
   * sees the value produced on the first get().
   */
  private Provider<String> classIdProvider;

  /**
   * A single cached list, which the adapter is built over.
   */
  private Provider<List<ClsMember>> classMembersProvider;

  private Provider<BaseQuickAdapter> adapterProvider;

  private Provider<ClsMemberPresenter> clsMemberPresenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private Provider<KProgressHUD> hudProvider;

  private Provider<IRepositoryManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private ClsMemberComponent2(AppComponent appComponent, PagedView clsMemberModuleParam) {
    initialize(appComponent, clsMemberModuleParam);
  }

  public static ClsMemberComponent.Builder builder() {
    return new ClsMemberComponentBuilder();
  }

  /**
   * Each factory captures the provider fields as they are at creation, so every field must be
   * assigned before the factory that reads it. For example, classMembersProvider must be set
   * before the adapter factory, and the adapter before the presenter factory.
   */
  private void initialize(final AppComponent appComponent, final PagedView clsMemberModuleParam) {
    this.serviceManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.clsMemberModelProvider =
        DoubleCheck.provider(
            ClsMemberModelFactory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's PagedView, so every get() returns that same object. The id, presenter,
    // layout manager, decoration and HUD factories all read it.
    this.clsMemberModule = InstanceFactory.create(clsMemberModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.classIdProvider = DoubleCheck.provider(ClsMemberIdFactory.provideClassId(clsMemberModule));
    // Unlike the class id, the member list factory takes no inputs.
    this.classMembersProvider = DoubleCheck.provider(ClsMemberListFactory.provideMembers());
    this.adapterProvider =
        DoubleCheck.provider(ClsMemberAdapterFactory.provideAdapter(classMembersProvider));
    // Because adapterProvider is cached, the presenter and the activity field receive the same
    // adapter instance, and with it the same member list.
    this.clsMemberPresenterProvider =
        DoubleCheck.provider(
            ClsMemberPresenterFactory.create(
                (Provider) clsMemberModelProvider,
                clsMemberModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                classIdProvider,
                adapterProvider));
    // These factories use only the module, so their position after the presenter does not matter.
    // Each result is cached per component.
    this.layoutManagerProvider =
        DoubleCheck.provider(ClsMemberLayoutManagerFactory.provideLayoutManager(clsMemberModule));
    this.itemDecorationProvider =
        DoubleCheck.provider(ClsMemberItemDecorationFactory.provideItemDecoration(clsMemberModule));
    this.hudProvider = DoubleCheck.provider(ClsMemberHudFactory.provideHud(clsMemberModule));
  }

  @Override
  public void inject(ClsMemberActivity clsMemberActivity) {
    injectClsMemberActivity(clsMemberActivity);
  }

  /**
   * Whichever get() runs first creates the cached object, and later calls return it. Injecting a
   * second activity from this component would reuse every one of these instances.
   */
  private ClsMemberActivity injectClsMemberActivity(ClsMemberActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, clsMemberPresenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(
        instance, itemDecorationProvider.get());
    ClsMemberActivityInjector.injectProgressHud(instance, hudProvider.get());
    return instance;
  }

  /**
   * Each setter throws a NullPointerException on null immediately, and build() throws an
   * IllegalStateException for any input never set.
   */
  private static final class ClsMemberComponentBuilder implements ClsMemberComponent.Builder {
    private AppComponent appComponent;

    private PagedView clsMemberModule;

    @Override
    public ClsMemberComponentBuilder setAppComponent(AppComponent builderAppComponent) {
      this.appComponent = Preconditions.checkNotNull(builderAppComponent);
      return this;
    }

    @Override
    public ClsMemberComponentBuilder setModule(PagedView builderClsMemberModule) {
      this.clsMemberModule = Preconditions.checkNotNull(builderClsMemberModule);
      return this;
    }

    @Override
    public ClsMemberComponent build() {
      // The module is checked before the AppComponent. builder().setAppComponent(app).build()
      // fails naming PagedView, while builder().setModule(view).build() fails naming AppComponent.
      if (clsMemberModule == null) {
        throw new IllegalStateException(PagedView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ClsMemberComponent2(appComponent, clsMemberModule);
    }
  }

  /**
   * Fetches from the AppComponent on every get(), with no caching here. It throws a
   * NullPointerException carrying this message if the result is null.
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
   * Same uncached, null-rejecting pattern. Gson is passed only to the model factory.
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
   * Same pattern. The Application goes to both the model factory and the presenter factory.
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
   * Same pattern. The error handler, image loader and app manager are passed only to the presenter
   * factory.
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
