/*
 * Builds the dependency graph for the help-center list screen and injects a presenter plus the
 * list's adapter, layout manager and item decoration into a HelpCenterActivity. A Builder takes
 * the SettingViewContract view and the AppComponent, and build() hands them to the private
 * constructor, which runs initialize(). inject() reads four providers in a fixed order and writes
 * each result into the activity. The presenter, model, item list, adapter, layout manager and
 * decoration are each created once per component and reused. Shared services are read from the
 * AppComponent on every get().
 */
package com.example.df.zhiyun.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.search.mvp.model.entity.HelpCenterItem;
import com.example.df.zhiyun.di.help.ProvideAdapterFactory;
import com.example.df.zhiyun.di.help.ProvideItemDecorationFactory;
import com.example.df.zhiyun.di.help.ProvideItemsFactory;
import com.example.df.zhiyun.di.help.ProvideLayoutManagerFactory;
import com.example.df.zhiyun.contract4.SettingViewContract;
import com.example.zhiyun.setting.mvp.model.HelpCenterModel;
import com.example.zhiyun.setting.mvp.model.HelpCenterModel_Factory;
import com.example.df.zhiyun.setting.mvp.presenter.HelpCenterPresenter;
import com.example.df.zhiyun.setting.mvp.presenter.HelpCenterPresenter_Factory;
import com.example.df.zhiyun.setting.mvp.ui.activity.HelpCenterActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component, built from the repository manager, Gson and Application providers on
   * its first get().
   */
  private Provider<HelpCenterModel> helpCenterModelProvider;

  /**
   * Wraps the view from the Builder. It is passed to the presenter, layout-manager and
   * item-decoration factories, so all three receive the same view object.
   */
  private Provider<SettingViewContract> helpCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HelpCenterPresenter> helpCenterPresenterProvider;

  /**
   * Cached list built by ProvideItemsFactory with no inputs. It is not injected into the activity
   * directly; it reaches the screen only through the adapter factory, which receives this
   * provider.
   */
  private Provider<List<HelpCenterItem>> helpCenterItemsProvider;

  /**
   * Cached adapter built from the item-list provider. Any get() of the items made through it
   * returns the same cached list instance.
   */
  private Provider<BaseQuickAdapter> baseQuickAdapterProvider;

  /**
   * Layout manager built from the view provider and cached, so re-injecting through this component
   * returns the same instance.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Item decoration built from the view provider and cached like the layout manager.
   */
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private DaggerHelpCenterComponent(AppComponent appComponentParam, SettingViewContract helpCenterViewParam) {

    initialize(appComponentParam, helpCenterViewParam);
  }

  public static HelpCenterComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final SettingViewContract helpCenterViewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.helpCenterModelProvider =
        DoubleCheck.provider(HelpCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.helpCenterViewProvider = InstanceFactory.create(helpCenterViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized presenter built from six providers. The raw cast drops the model provider's generic
    // type before the factory receives it.
    this.helpCenterPresenterProvider =
        DoubleCheck.provider(
            HelpCenterPresenter_Factory.create(
                (Provider) helpCenterModelProvider,
                helpCenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.helpCenterItemsProvider = DoubleCheck.provider(ProvideItemsFactory.create());
    this.baseQuickAdapterProvider = DoubleCheck.provider(ProvideAdapterFactory.create(helpCenterItemsProvider));
    this.layoutManagerProvider = DoubleCheck.provider(ProvideLayoutManagerFactory.create(helpCenterViewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(ProvideItemDecorationFactory.create(helpCenterViewProvider));
  }

  /**
   * Injects the presenter, then the adapter, layout manager and item decoration. Each get()
   * constructs its object on first use, so the first injection creates them in this order. Later
   * injections through the same component reuse every instance.
   */
  private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, helpCenterPresenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, baseQuickAdapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(
        instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(HelpCenterActivity activity) {
    injectHelpCenterActivity(activity);
  }

  /**
   * Setters reject null with a NullPointerException and return this for chaining. build() throws
   * IllegalStateException when either the view or the AppComponent was never set. Each successful
   * build() yields a component with fresh caches.
   */
  private static final class Builder implements HelpCenterComponent.Builder {
    private SettingViewContract helpCenterModule;

    private AppComponent appComponent;

    @Override
    public HelpCenterComponent.Builder helpCenterModule(SettingViewContract view) {
      this.helpCenterModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HelpCenterComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HelpCenterComponent build() {
      Preconditions.checkBuilderRequirement(helpCenterModule, SettingViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpCenterComponent(appComponent, helpCenterModule);
    }
  }

  /**
   * Supplies appComponent.repositoryManager(). A null result throws
   * NullPointerException.
   */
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
   * Calls appComponent.gson() on each get() and throws NullPointerException on a null result. The
   * Application, RxErrorHandler and ImageLoader providers below do the same for their accessors.
   */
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

  /**
   * Supplies appComponent.appManager(). A null result throws NullPointerException.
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
}
