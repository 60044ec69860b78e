/*
 * Builds and wires the objects MxActivity needs. A Builder collects a view and an AppComponent,
 * build() checks both and passes them to the constructor, and initialize() turns them into a chain
 * of providers. App-wide services (repository manager, Gson, Application, error handler, image
 * loader, app manager) are fetched from the AppComponent on every get() through small nested
 * Provider classes. The model, presenter, extras values, progress HUD and permissions are each
 * cached once per component by DoubleCheck. inject() reads those providers and writes the results
 * into the activity, so the required order is builder(), module() and appComponent(), build(),
 * then inject().
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;

import com.example.df.zhiyun.contract5.SilenceSettingView;
import com.example.df.zhiyun.di.provider3.ExtrasHudFactory;
import com.example.df.zhiyun.di.provider3.ExtrasNameFactory;
import com.example.df.zhiyun.di.provider3.ExtrasParentIdFactory;
import com.example.df.zhiyun.di.provider3.ExtrasPermissionsFactory;
import com.example.df.zhiyun.di.provider3.ExtrasTeachIdFactory;
import com.example.df.zhiyun.di.provider3.ExtrasTypeFactory;
import com.example.df.zhiyun.words.mvp.model.MxModel;
import com.example.df.zhiyun.words.mvp.model.MxModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.MxPresenter;
import com.example.df.zhiyun.words.mvp.presenter.MxPresenterModule;
import com.example.df.zhiyun.words.mvp.ui.activity.MxActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.MxActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMxActivityComponent implements MxActivityComponent {
  /**
   * Cached: MxModelFactory builds the model at most once per component, on the first get(), and
   * every later get() returns that same object.
   */
  private Provider<MxModel> mxModel;

  /**
   * Wraps the exact view object handed to the builder; all six factories keyed on the view read
   * from this one instance.
   */
  private Provider<SilenceSettingView> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Fed by ExtrasNameFactory over the view and cached, so every get() through this component
   * returns the first String produced.
   */
  private Provider<String> titleProvider;

  private Provider<String> subtitleProvider;

  private Provider<String> searchKeyProvider;

  private Provider<Integer> pageIndexProvider;

  private Provider<MxPresenter> mxPresenter;

  private Provider<KProgressHUD> progressHud;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Kept only for injectMxActivity, which reads the error handler directly; every other use of the
   * AppComponent goes through the nested providers.
   */
  private final AppComponent appComponent;

  /**
   * Private: instances come only from Builder.build(), which has already checked that both
   * arguments are present.
   */
  private DaggerMxActivityComponent(AppComponent appComponent, SilenceSettingView viewModuleParam) {

    this.appComponent = appComponent;
    initialize(appComponent, viewModuleParam);
  }

  public static MxActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The parameter named builder is the AppComponent. Order matters because each wrapper captures
   * the provider fields as they stand when it is created. The three app-level providers must be
   * set before mxModel, view before the extras providers, and all of these before mxPresenter;
   * otherwise a factory would receive a null provider. Only provider objects are made here, and
   * real construction waits for the first get().
   */
  private void initialize(final AppComponent builder, final SilenceSettingView viewModuleParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder);
    this.gsonProvider = new MxActivityGsonProvider(builder);
    this.applicationProvider = new MxActivityApplicationProvider(builder);
    this.mxModel =
        DoubleCheck.provider(MxModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory rejects a null instance; the builder has already checked it by this point.
    this.view = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new MxActivityRxErrorHandlerProvider(builder);
    this.imageLoaderProvider = new MxActivityImageLoaderProvider(builder);
    this.appManagerProvider = new MxActivityAppManagerProvider(builder);
    // Each of the four extras providers derives one value from the view and caches it, so repeated
    // injections reuse the first value.
    this.titleProvider = DoubleCheck.provider(ExtrasNameFactory.create(view));
    this.subtitleProvider = DoubleCheck.provider(ExtrasParentIdFactory.create(view));
    this.searchKeyProvider = DoubleCheck.provider(ExtrasTeachIdFactory.create(view));
    this.pageIndexProvider = DoubleCheck.provider(ExtrasTypeFactory.create(view));
    // The presenter module receives providers, not values, so the presenter is created only on the
    // first mxPresenter.get(). That call may in turn trigger the first mxModel.get().
    this.mxPresenter =
        DoubleCheck.provider(
            MxPresenterModule.create(
                mxModel,
                view,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                titleProvider,
                subtitleProvider,
                searchKeyProvider,
                pageIndexProvider));
    // The HUD and the permissions depend only on the view and are created the first time
    // injectMxActivity asks for them.
    this.progressHud = DoubleCheck.provider(ExtrasHudFactory.create(view));
    this.rxPermissions = DoubleCheck.provider(ExtrasPermissionsFactory.create(view));
  }

  /**
   * Can be called more than once, but because the providers cache, every activity injected by one
   * component shares the same presenter, model, HUD and permissions object.
   */
  @Override
  public void inject(MxActivity activity) {
    injectMxActivity(activity);
  }

  /**
   * Each call writes one activity field.
   */
  private MxActivity injectMxActivity(MxActivity instance) {
    // The presenter is resolved first; its get() builds the model and reads the app-level
    // providers if that has not happened yet.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mxPresenter.get());
    MxActivity_MembersInjector.injectTitle(instance, titleProvider.get());
    MxActivity_MembersInjector.injectName(instance, subtitleProvider.get());
    MxActivity_MembersInjector.injectParentId(instance, searchKeyProvider.get());
    MxActivity_MembersInjector.injectType(instance, pageIndexProvider.get());
    // The error handler is read straight from the app component, not through a provider.
    RxErrorHandler rxErrorH = appComponent.rxErrorHandler();
    // A null error handler throws NullPointerException with this message. At that point the
    // presenter and the four extras fields above are already written, and the HUD and permissions
    // are not.
    Preconditions.checkNotNull(rxErrorH, "Cannot return null from a non-@Nullable component method");

    MxActivity_MembersInjector.injectErrorHandler(instance, rxErrorH);
    MxActivity_MembersInjector.injectProgressHud(instance, progressHud.get());
    MxActivity_MembersInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); calling one twice keeps the last value.
   */
  private static final class Builder implements MxActivityComponent.Builder {
    private SilenceSettingView viewModule;

    private AppComponent appComponent;

    /**
     * The interface method delegates to withViewModule, so both routes apply the same null check.
     */
    @Override
    public Builder module(SilenceSettingView viewModule) {
      withViewModule(viewModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    public Builder withViewModule(SilenceSettingView viewModule) {
      // Rejects null at once with NullPointerException. A setter that is never called is caught
      // later, in build().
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
    public MxActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(viewModule, SilenceSettingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMxActivityComponent(appComponent, viewModule);
    }
  }

  /**
   * Caches nothing: each get() asks the app component again and throws NullPointerException with
   * the given message if it returns null. The five provider classes below follow the same pattern
   * for their own service.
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

  private static class MxActivityAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    MxActivityAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxActivityImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    MxActivityImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxActivityRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MxActivityRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxActivityApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MxActivityApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static class MxActivityGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    MxActivityGsonProvider(AppComponent appComponent) {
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
