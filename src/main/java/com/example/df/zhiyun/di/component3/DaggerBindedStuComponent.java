/*
 * Wires BindedStuActivity's dependencies. The builder collects an AppComponent and a SimpleView,
 * initialize() turns them into a chain of providers, and inject() hands the activity its
 * presenter, list adapter, layout manager and item decoration. Providers that wrap AppComponent
 * accessors fetch anew on every get(), while the ones wrapped in DoubleCheck create their object
 * on first use and return that same object for the rest of this component's life, so the presenter
 * and the activity end up sharing one adapter.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.di.factory2.ContextDecorationFactory;
import com.example.df.zhiyun.di.factory2.ContextLayoutManagerFactory;
import com.example.df.zhiyun.di.factory2.QuickAdapterFactory;
import com.example.df.zhiyun.di.module3.SimpleView;
import com.example.df.zhiyun.my.mvp.model.BindedStuModel;
import com.example.df.zhiyun.my.mvp.model.BindedStuModelFactory;
import com.example.zhiyun.my.mvp.presenter.BindedStuPresenter;
import com.example.zhiyun.my.mvp.presenter.BindedStuPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.BindedStuActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBindedStuComponent implements BindedStuComponent {
  /**
   * Every field below is assigned exactly once, inside initialize(), and afterwards only read by
   * other providers and by the injection method.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BindedStuModel> bindedStuModelProvider;

  private Provider<SimpleView> contractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<BaseQuickAdapter> adapterProvider;

  private Provider<BindedStuPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Only the nested Builder calls this, after build() has confirmed that both arguments were
   * supplied.
   */
  private DaggerBindedStuComponent(AppComponent appComponent, SimpleView simpleView) {
    initialize(appComponent, simpleView);
  }

  /**
   * Callers must set both the view and the AppComponent on the returned builder before build(), or
   * build() throws.
   */
  public static BindedStuComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments here matters: each factory captures the provider objects it is given
   * at that moment, so a provider must be assigned before any factory that takes it; for example
   * the model factory needs the repository, Gson and application providers already in place, or it
   * would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SimpleView simpleView) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(appComponent);
    // DoubleCheck makes the model lazy and cached: the first get() builds it, and every later
    // get() from this component returns that object.
    this.bindedStuModelProvider =
        DoubleCheck.provider(
            BindedStuModelFactory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the supplied view as a provider so factories can take it like any other dependency;
    // each get() returns this same view.
    this.contractProvider = InstanceFactory.create(simpleView);
    this.errorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(appComponent);
    // One cached adapter: the presenter receives it through adapterProvider, and
    // injectBindedStuActivity gives the activity the same instance, so both work on one adapter.
    this.adapterProvider = DoubleCheck.provider(QuickAdapterFactory.getInstance());
    // The raw (Provider) cast on the model provider is what the unchecked suppression on this
    // method covers.
    this.presenterProvider =
        DoubleCheck.provider(
            BindedStuPresenterFactory.create(
                (Provider) bindedStuModelProvider,
                contractProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider));
    // Layout manager and item decoration are each built from the view and cached after first
    // creation.
    this.layoutManagerProvider =
        DoubleCheck.provider(ContextLayoutManagerFactory.create(contractProvider));
    this.itemDecorationProvider =
        DoubleCheck.provider(ContextDecorationFactory.create(contractProvider));
  }

  /**
   * The first injection triggers creation of every cached object it asks for; injecting a second
   * activity through this same component would hand it the same presenter, adapter, layout manager
   * and decoration, not fresh ones.
   */
  private BindedStuActivity injectBindedStuActivity(BindedStuActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(
        instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(BindedStuActivity activity) {
    injectBindedStuActivity(activity);
  }

  private static final class Builder implements BindedStuComponent.Builder {
    private AppComponent appComponent;

    private SimpleView simpleView;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only has to check whether each
     * value was ever set.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * The interface's default view(...) forwards here, so it gets the same null check.
     */
    @Override
    public Builder simpleView(SimpleView simpleView) {
      Preconditions.checkNotNull(simpleView);
      this.simpleView = simpleView;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type if a setter was
     * never called; the view is checked before the AppComponent.
     */
    @Override
    public BindedStuComponent build() {
      Preconditions.checkBuilderRequirement(simpleView, SimpleView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBindedStuComponent(appComponent, simpleView);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider without caching: each get() calls the accessor
   * again. The five classes after it follow the same pattern.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the AppComponent accessor turns into a NullPointerException with this message at
     * the moment some factory asks for the value.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
