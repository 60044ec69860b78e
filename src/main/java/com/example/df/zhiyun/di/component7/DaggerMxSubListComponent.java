/*
 * Builds the object graph for MxSubListActivity, whose adapter, layout manager and item decoration
 * are written through BaseRefreshListActivity_MembersInjector. A Builder gathers a view and an
 * AppComponent, build() checks them, and initialize() wires the providers. App-wide services are
 * fetched from the AppComponent on each get() via nested Provider classes. The model, presenter,
 * adapter, title and RecyclerView helpers are cached per component by DoubleCheck. inject() then
 * resolves the presenter and the three list helpers into the activity.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.contract5.QuestionPresenterView;
import com.example.df.zhiyun.di.provider3.MxSubAdapterFactory;
import com.example.df.zhiyun.di.provider3.MxSubItemDecorationFactory;
import com.example.df.zhiyun.di.provider3.MxSubLayoutManagerFactory;
import com.example.df.zhiyun.di.provider3.PdfNameProvider;
import com.example.df.zhiyun.words.mvp.model.MxSubListModel;
import com.example.df.zhiyun.words.mvp.model.MxSubListModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.MxSubListPresenter;
import com.example.df.zhiyun.words.mvp.presenter.MxSubListPresenterModule;
import com.example.df.zhiyun.words.mvp.ui.activity.MxSubListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMxSubListComponent implements MxSubListActivityComponent {
  /**
   * Built at most once per component, on the first get(), from the repository manager, Gson and
   * Application providers.
   */
  private Provider<MxSubListModel> mxSubListModel;

  private Provider<QuestionPresenterView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Raw BaseQuickAdapter type. It is cached, so within one component the presenter module and the
   * activity draw from the same adapter instance.
   */
  private Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Fed by PdfNameProvider.create(view) and cached; it reaches only the presenter module, not the
   * activity.
   */
  private Provider<String> titleProvider;

  private Provider<MxSubListPresenter> mxSubListPresenter;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * The AppComponent is used entirely inside initialize and is not stored.
   */
  private DaggerMxSubListComponent(AppComponent appComponent, QuestionPresenterView viewModuleParam) {

    initialize(appComponent, viewModuleParam);
  }

  public static MxSubListActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each wrapper captures the field values current at the moment it is created, which fixes the
   * order. The three app-level providers precede mxSubListModel; view precedes titleProvider and
   * the RecyclerView helpers; and adapterProvider and titleProvider precede mxSubListPresenter.
   */
  private void initialize(final AppComponent builder, final QuestionPresenterView viewModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder);
    this.gsonProvider = new MxSubListGsonProvider(builder);
    this.applicationProvider = new MxSubListApplicationProvider(builder);
    this.mxSubListModel =
        DoubleCheck.provider(MxSubListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new MxSubListRxErrorHandlerProvider(builder);
    this.imageLoaderProvider = new MxSubListImageLoaderProvider(builder);
    this.appManagerProvider = new MxSubListAppManagerProvider(builder);
    // Unlike the other factories, the adapter factory takes no view. DoubleCheck still makes the
    // adapter a single object per component.
    this.adapterProvider = DoubleCheck.provider(MxSubAdapterFactory.getInstance());
    this.titleProvider = DoubleCheck.provider(PdfNameProvider.create(view));
    // Receives adapterProvider itself, so whenever the presenter resolves it, it gets the same
    // adapter the activity is given.
    this.mxSubListPresenter =
        DoubleCheck.provider(
            MxSubListPresenterModule.create(
                mxSubListModel,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                titleProvider));
    // The layout manager and item decoration depend only on the view and are built on the first
    // injection.
    this.layoutManagerProvider = DoubleCheck.provider(MxSubLayoutManagerFactory.create(view));
    this.itemDecorationProvider = DoubleCheck.provider(MxSubItemDecorationFactory.create(view));
  }

  @Override
  public void inject(MxSubListActivity activity) {
    injectMxSubListActivity(activity);
  }

  /**
   * The presenter is resolved first, then the adapter. If the presenter already resolved the
   * adapter, adapterProvider.get() returns that cached object rather than a new one.
   */
  private MxSubListActivity injectMxSubListActivity(MxSubListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mxSubListPresenter.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  private static final class Builder implements MxSubListActivityComponent.Builder {
    private QuestionPresenterView viewModule;

    private AppComponent appComponent;

    @Override
    public Builder module(QuestionPresenterView viewModule) {
      withViewModule(viewModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    public Builder withViewModule(QuestionPresenterView viewModule) {
      // A null view throws NullPointerException immediately.
      Preconditions.checkNotNull(viewModule);
      this.viewModule = viewModule;
      return this;
    }

    public Builder withAppComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public MxSubListActivityComponent build() {
      // Throws IllegalStateException naming the class when the matching setter was never called.
      Preconditions.checkBuilderRequirement(viewModule, QuestionPresenterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMxSubListComponent(appComponent, viewModule);
    }
  }

  /**
   * Caches nothing: each get() asks the app component again and throws NullPointerException with
   * this message on null. The five provider classes below repeat this for their own service.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxSubListAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MxSubListAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxSubListImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MxSubListImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxSubListRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MxSubListRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxSubListApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MxSubListApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Last of the per-get lookups; Gson reaches only mxSubListModel through this provider.
   */
  private static class MxSubListGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MxSubListGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
