/*
 * Wires the password-reset screen. The nested Builder collects the screen's ResetPswView and the
 * app-wide AppComponent, and build() refuses to go on if either is missing; the constructor then
 * runs initialize to create every provider. App-wide services are reached through small Provider
 * adapters that ask the AppComponent on each get(). The model, phone, verify code, presenter and
 * hud are wrapped in DoubleCheck, so each is made once per component. inject() pulls the presenter
 * and the hud and writes them into the activity, and that is when the cached objects are first
 * built.
 */
package com.example.df.zhiyun.di.login;

import android.app.Application;

import com.example.df.zhiyun.di.module2.CodeFactory;
import com.example.df.zhiyun.di.module2.HudFactory2;
import com.example.df.zhiyun.di.module2.PhoneFactory;
import com.example.df.zhiyun.contract.ResetPswView;
import com.example.df.zhiyun.login.mvp.model.ResetPswModel;
import com.example.df.zhiyun.login.mvp.model.ResetPswModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.ResetPswPresenter;
import com.example.df.zhiyun.login.mvp.presenter.ResetPswPresenterFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.ResetPswActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.ResetPswActivityMembersInjector;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerResetPswComponent implements ResetPswComponent {
  private Provider<String> phone;

  private Provider<String> verifyCode;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<KProgressHUD> hud;

  private Provider<ResetPswView> view;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<Application> application;

  private Provider<ResetPswModel> model;

  private Provider<ResetPswPresenter> presenter;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Private, so only Builder.build() can create the component, and it does so only after checking
   * that both arguments are non-null.
   */
  private DaggerResetPswComponent(
      com.jess.arms.di.component.AppComponent appComponentParam,
      ResetPswView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static ResetPswComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field handed to a factory must already be assigned, because an unassigned
   * field is still null and the factory would keep that null. So the adapters and the view come
   * first, then the model, phone and verify code, and last the presenter that needs all of them.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final ResetPswView viewParam) {
    this.repositoryManager = new com.example.df.zhiyun.di.login.DaggerResetPswComponent.RepositoryManagerProvider(appComponentParam);
    this.gson = new com.example.df.zhiyun.di.login.DaggerResetPswComponent.GsonProvider(appComponentParam);
    this.application = new com.example.df.zhiyun.di.login.DaggerResetPswComponent.ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built, so every later get() on this component returns that
    // same instance.
    this.model = DoubleCheck.provider(ResetPswModelFactory.create(repositoryManager, gson, application));
    // Wraps the view given to the builder; get() returns that same object each time and builds
    // nothing.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new com.example.df.zhiyun.di.login.DaggerResetPswComponent.RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new com.example.df.zhiyun.di.login.DaggerResetPswComponent.ImageLoaderProvider(appComponentParam);
    this.appManager = new com.example.df.zhiyun.di.login.DaggerResetPswComponent.AppManagerProvider(appComponentParam);
    // Phone and verify code are derived from the view once, on first use, and then reused,
    // including by the presenter.
    this.phone = DoubleCheck.provider(PhoneFactory.create(view));
    this.verifyCode = DoubleCheck.provider(CodeFactory.create(view));
    // The model provider is passed raw to match the presenter factory's declared parameter type
    this.presenter = DoubleCheck.provider(ResetPswPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager, phone, verifyCode));
    // Cached as well, so repeated inject() calls on one component give the activity the same hud.
    this.hud = DoubleCheck.provider(HudFactory2.create(view));
  }

  @Override
  public void inject(ResetPswActivity activity) {
    injectResetPswActivity(activity);
  }

  /**
   * Sets the presenter before the hud. On first use, presenter.get() also builds the model, phone
   * and verify code through their cached providers. Returns the same activity it received.
   */
  private ResetPswActivity injectResetPswActivity(ResetPswActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    ResetPswActivityMembersInjector.injectLoadingHud(instance, hud.get());
    return instance;
  }

  /**
   * view() and appComponent() reject null at once through checkNotNull. Either one may be called
   * again to replace the earlier value.
   */
  private static final class Builder implements ResetPswComponent.Builder {
    private ResetPswView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder view(ResetPswView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public ResetPswComponent build() {
      // Fails if view() or appComponent() was never called, naming the missing type, so the
      // component is never made with a null argument.
      checkBuilderRequirement(view, ResetPswView.class);
      checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerResetPswComponent(appComponent, view);
    }
  }

  /**
   * Holds the AppComponent and asks it on every get() without caching. A null answer fails with a
   * NullPointerException carrying the message shown; the other adapters below behave the same way.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands the AppComponent's image loader to the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands the AppComponent's error handler to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the shared Gson to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository manager to the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
