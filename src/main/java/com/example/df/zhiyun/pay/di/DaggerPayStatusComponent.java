/*
 * Wires the payment-status screen. The Builder collects an AppComponent and a PayRecordView,
 * initialize turns them into a graph of providers, and inject hands PayStatusActivity a presenter
 * built from that graph. App-wide services come from small adapter classes that call the
 * AppComponent on each get and reject null. The model, the name string and the presenter are
 * wrapped in DoubleCheck, so each is created once per component instance. Calls must run in order:
 * the Builder setters, then build, then inject.
 */
package com.example.df.zhiyun.pay.di;

import android.app.Application;

import com.example.df.zhiyun.pay.di.factory.NumberFactory;
import com.example.df.zhiyun.pay.mvp.contract.PayRecordView;
import com.example.df.zhiyun.pay.mvp.model.PayStatusModel;
import com.example.df.zhiyun.pay.mvp.model.PayStatusModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.PayStatusPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.PayStatusPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayStatusActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayStatusComponent implements PayStatusComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built on the first get and the same instance is
   * returned afterwards.
   */
  private Provider<PayStatusModel> payStatusModelProvider;

  /**
   * Holds the exact view object given to the Builder; InstanceFactory returns that same object on
   * every get.
   */
  private Provider<PayRecordView> statusModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Built by NumberFactory from the view and memoized, so the string is computed at most once per
   * component.
   */
  private Provider<String> provideNameProvider;

  /**
   * One presenter per component: the first inject creates it, and later inject calls on the same
   * component reuse it rather than building a new one.
   */
  private Provider<PayStatusPresenter> providerPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked both arguments.
   */
  private DaggerPayStatusComponent(com.jess.arms.di.component.AppComponent appComponent, PayRecordView statusModule) {

    initialize(appComponent, statusModule);
  }

  public static PayStatusComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the current field values when it is created, so
   * every provider must be assigned before the factory that consumes it.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final PayRecordView statusModule) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.payStatusModelProvider =
        DoubleCheck.provider(PayStatusModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.statusModuleProvider = InstanceFactory.create(statusModule);
    // These three adapters are not memoized, so each get asks the AppComponent again; they are
    // read once here only because the presenter provider that consumes them is cached.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.provideNameProvider = DoubleCheck.provider(NumberFactory.create(statusModuleProvider));
    // The method reference payStatusModelProvider::get reads the field right now, so that field
    // must already be set above; the model is only built when the resulting function is called.
    this.providerPresenterProvider =
        DoubleCheck.provider(
            PayStatusPresenterFactory.create(
                payStatusModelProvider::get,
                statusModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideNameProvider));
  }

  /**
   * Takes the presenter from the memoized provider, so the first call builds the whole chain of
   * model, name and presenter, and the same activity object is returned.
   */
  private PayStatusActivity injectPayStatusActivity(PayStatusActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, providerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayStatusActivity activity) {
    injectPayStatusActivity(activity);
  }

  /**
   * Both fields start null. The setters reject null at once with checkNotNull, and build rejects
   * any setter that was never called, so a component is never built with a missing dependency.
   */
  private static final class Builder implements PayStatusComponent.Builder {
    private PayRecordView payStatusModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public PayStatusComponent build() {
      // Example: calling only setAppComponent leaves payStatusModule null, and this check fails,
      // naming PayRecordView, before any provider is created.
      Preconditions.checkBuilderRequirement(payStatusModule, PayRecordView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerPayStatusComponent(appComponent, payStatusModule);
    }

    @Override
    public Builder setPayStatusModule(PayRecordView module) {
      this.payStatusModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below forwards get to one AppComponent accessor on every call and turns a
   * null result into a NullPointerException. A misconfigured AppComponent therefore fails at the
   * point of use rather than passing null into the model or presenter.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      if (repositoryManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return repositoryManager;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      if (gson == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return application;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.rxErrorHandler();
      if (errorHandler == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return errorHandler;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      if (imageLoader == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      if (appManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return appManager;
    }
  }
}
