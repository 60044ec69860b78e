/*
 * Builds the objects a ChangePswActivity needs and injects them. builder() takes an AppComponent
 * and a CountdownView, and build() runs initialize. initialize exposes app-wide services through
 * thin providers over the AppComponent, and wraps the model, presenter and progress HUD in
 * DoubleCheck so each is created once per component. inject() writes only the presenter and the
 * HUD into the activity; the model, error handler, image loader and app manager reach it only
 * through the presenter.
 */
package com.example.df.zhiyun.di.component3;

import android.app.Application;

import com.example.df.zhiyun.my.mvp.model.ChangePswModel;
import com.example.df.zhiyun.my.mvp.model.ChangePswModelFactory;
import com.example.zhiyun.my.mvp.presenter.ChangePswPresenter;
import com.example.zhiyun.my.mvp.presenter.ChangePswPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.ChangePswActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ChangePswActivityInjector;
import com.example.df.zhiyun.user.di.module.ChangePswHudFactory;
import com.example.df.zhiyun.di.module3.CountdownView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePswComponent2 implements ChangePswComponent {
  /**
   * All provider fields are set once, in initialize, called only from the constructor.
   */
  private Provider<ChangePswModel> changePswModelProvider;

  private Provider<CountdownView> changePswModule;

  private Provider<ChangePswPresenter> changePswPresenterProvider;

  private Provider<KProgressHUD> hudProvider;

  private Provider<IRepositoryManager> serviceManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private ChangePswComponent2(AppComponent appComponent, CountdownView changePswModuleParam) {
    initialize(appComponent, changePswModuleParam);
  }

  public static ChangePswComponent.Builder builder() {
    return new ChangePswComponentBuilder();
  }

  /**
   * The order matters because each factory keeps the provider fields it is given at creation. The
   * three AppComponent providers come before the model factory, and the module and the remaining
   * providers come before the presenter factory; otherwise those factories would keep null
   * references.
   */
  private void initialize(final AppComponent appComponent, final CountdownView changePswModuleParam) {
    this.serviceManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.changePswModelProvider =
        DoubleCheck.provider(
            ChangePswModelFactory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's CountdownView, so every get() returns that same object. Both the
    // presenter factory and the HUD factory receive it.
    this.changePswModule = InstanceFactory.create(changePswModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // DoubleCheck makes the model and presenter on the first get() and reuses them afterwards.
    // Repeated injections from this component therefore share one presenter.
    this.changePswPresenterProvider =
        DoubleCheck.provider(
            ChangePswPresenterFactory.create(
                (Provider) changePswModelProvider,
                changePswModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The HUD depends only on the module and is likewise cached per component.
    this.hudProvider = DoubleCheck.provider(ChangePswHudFactory.provideHud(changePswModule));
  }

  @Override
  public void inject(ChangePswActivity changePswActivity) {
    injectChangePswActivity(changePswActivity);
  }

  private ChangePswActivity injectChangePswActivity(ChangePswActivity instance) {
    // The presenter is injected before the HUD. Each get() creates its object only on first use
    // and returns the cached one after that.
    BaseActivity_MembersInjector.injectMPresenter(instance, changePswPresenterProvider.get());
    ChangePswActivityInjector.injectProgressHud(instance, hudProvider.get());
    return instance;
  }

  /**
   * Each setter throws a NullPointerException on null at once, and build() throws an
   * IllegalStateException for any input never set.
   */
  private static final class ChangePswComponentBuilder implements ChangePswComponent.Builder {
    private AppComponent appComponent;

    private CountdownView changePswModule;

    @Override
    public ChangePswComponentBuilder setAppComponent(AppComponent builderAppComponent) {
      this.appComponent = Preconditions.checkNotNull(builderAppComponent);
      return this;
    }

    @Override
    public ChangePswComponentBuilder setModule(CountdownView builderChangePswModule) {
      this.changePswModule = Preconditions.checkNotNull(builderChangePswModule);
      return this;
    }

    @Override
    public ChangePswComponent build() {
      // The module is checked first. builder().setAppComponent(app).build() fails naming
      // CountdownView, while builder().setModule(view).build() fails naming AppComponent.
      if (changePswModule == null) {
        throw new IllegalStateException(CountdownView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChangePswComponent2(appComponent, changePswModule);
    }
  }

  /**
   * Fetches from the AppComponent on every get(), uncached. It throws a NullPointerException with
   * this message if the AppComponent returns null.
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
   * Same pattern. The Application is shared by the model factory and the presenter factory.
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
   * Same pattern. The AppManager is passed only to the presenter factory.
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
