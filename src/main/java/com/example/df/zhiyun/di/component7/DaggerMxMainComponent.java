/*
 * Builds the object graph for MxMainActivity. A Builder takes a view and an AppComponent, build()
 * checks both and calls the constructor, and initialize() sets up the providers. App-wide services
 * are read from the AppComponent on every get() through nested Provider classes. The model,
 * presenter, title value and progress HUD are cached per component with DoubleCheck. inject()
 * writes only two activity fields, the presenter and the HUD, after builder(), module(),
 * appComponent() and build() have run.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;

import com.example.df.zhiyun.contract5.BookDetailView;
import com.example.df.zhiyun.di.provider3.ActivityHudFactory;
import com.example.df.zhiyun.di.provider3.ActivityIdFactory;
import com.example.df.zhiyun.words.mvp.model.MxMainModel;
import com.example.df.zhiyun.words.mvp.model.MxMainModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.MxMainPresenter;
import com.example.df.zhiyun.words.mvp.presenter.MxMainPresenterModule;
import com.example.df.zhiyun.words.mvp.ui.activity.MxMainActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxMainActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMxMainComponent implements MxMainActivityComponent {
  /**
   * Created at most once per component, on the first get(), from the repository manager, Gson and
   * Application providers.
   */
  private Provider<MxMainModel> mxMainModel;

  private Provider<BookDetailView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Comes from ActivityIdFactory over the view and is cached. It is passed only to the presenter
   * module and is never injected into the activity.
   */
  private Provider<String> titleProvider;

  private Provider<MxMainPresenter> mxMainPresenter;

  private Provider<KProgressHUD> progressHud;

  /**
   * The AppComponent is not kept as a field; every use of it goes through the nested providers
   * built in initialize.
   */
  private DaggerMxMainComponent(AppComponent appComponent, BookDetailView viewModuleParam) {

    initialize(appComponent, viewModuleParam);
  }

  public static MxMainActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before the wrappers that capture them. The three app-level providers
   * come before mxMainModel, view before titleProvider and progressHud, and everything the
   * presenter needs before mxMainPresenter. Only provider objects are created here; construction
   * waits for the first get().
   */
  private void initialize(final AppComponent builder, final BookDetailView viewModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder);
    this.gsonProvider = new MxMainGsonProvider(builder);
    this.applicationProvider = new MxMainApplicationProvider(builder);
    this.mxMainModel =
        DoubleCheck.provider(MxMainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new MxMainRxErrorHandlerProvider(builder);
    this.imageLoaderProvider = new MxMainImageLoaderProvider(builder);
    this.appManagerProvider = new MxMainAppManagerProvider(builder);
    this.titleProvider = DoubleCheck.provider(ActivityIdFactory.create(view));
    // Seven providers are passed, so the presenter's model, view and services are resolved only
    // when mxMainPresenter.get() first runs.
    this.mxMainPresenter =
        DoubleCheck.provider(
            MxMainPresenterModule.create(
                mxMainModel,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                titleProvider));
    this.progressHud = DoubleCheck.provider(ActivityHudFactory.create(view));
  }

  /**
   * Repeated calls on one component reuse the cached presenter and HUD, so two activities injected
   * through it would share them.
   */
  @Override
  public void inject(MxMainActivity activity) {
    injectMxMainActivity(activity);
  }

  private MxMainActivity injectMxMainActivity(MxMainActivity instance) {
    // The presenter is resolved before the HUD. A null from any app-level service it pulls throws
    // here, before progressHud is written.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mxMainPresenter.get());
    MxMainActivity_MembersInjector.injectProgressHud(instance, progressHud.get());
    return instance;
  }

  private static final class Builder implements MxMainActivityComponent.Builder {
    private BookDetailView viewModule;

    private AppComponent appComponent;

    /**
     * Delegates to withViewModule so both setter routes share one null check.
     */
    @Override
    public Builder module(BookDetailView viewModule) {
      withViewModule(viewModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    public Builder withViewModule(BookDetailView viewModule) {
      // A null view throws NullPointerException immediately rather than at build().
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
    public MxMainActivityComponent build() {
      // Throws IllegalStateException when module() or appComponent() was never called; null
      // arguments were already rejected by the with methods.
      Preconditions.checkBuilderRequirement(viewModule, BookDetailView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMxMainComponent(appComponent, viewModule);
    }
  }

  /**
   * Caches nothing: each get() calls the app component again and throws NullPointerException with
   * this message on null. The other nested providers repeat this for their own service.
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

  private static class MxMainAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MxMainAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxMainImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MxMainImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxMainRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MxMainRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxMainApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MxMainApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxMainGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MxMainGsonProvider(AppComponent appComponent) {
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
