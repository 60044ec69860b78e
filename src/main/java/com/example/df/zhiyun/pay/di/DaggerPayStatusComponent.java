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

/**
 * Component for one PayStatusActivity. It wires objects from the app component and the view given
 * to the builder into a single presenter.
 */
public final class DaggerPayStatusComponent implements PayStatusComponent {
  private Provider<com.jess.arms.c.k> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PayStatusModel> payStatusModelProvider;

  private Provider<PayRecordView> statusModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.c.f_2> appLifecycleProvider;

  private Provider<String> provideNameProvider;

  private Provider<PayStatusPresenter> providerPresenterProvider;

  /**
   * Private, so the only way to build one is through the Builder, which has already rejected
   * missing or null arguments.
   */
  private DaggerPayStatusComponent(com.jess.arms.a.a.a_2 appComponent, PayRecordView statusModule) {

    initialize(appComponent, statusModule);
  }

  public static PayStatusComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields as they are when it is created,
   * so every provider must be assigned before the factory that takes it. Moving an assignment
   * below its user would hand that factory a null provider.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final PayRecordView statusModule) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first result, so there is one model per component instance.
    this.payStatusModelProvider =
        DoubleCheck.provider(PayStatusModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view passed to the builder; every get() returns that same object.
    this.statusModuleProvider = InstanceFactory.create(statusModule);
    // These delegate to the app component on each get() and add no caching of their own.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    // Cached like the model, so the name is derived from the view only once.
    this.provideNameProvider = DoubleCheck.provider(NumberFactory.create(statusModuleProvider));
    // Cached, so every inject() on this component receives the same presenter instance.
    this.providerPresenterProvider =
        DoubleCheck.provider(
            PayStatusPresenterFactory.create(
                payStatusModelProvider,
                statusModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecycleProvider,
                provideNameProvider));
  }

  private PayStatusActivity injectPayStatusActivity(PayStatusActivity instance) {
    com.jess.arms.base.d_2.a(instance, providerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayStatusActivity activity) {
    injectPayStatusActivity(activity);
  }

  /**
   * Both setters must be called before build(); there are no defaults.
   */
  private static final class Builder implements PayStatusComponent.Builder {
    private PayRecordView payStatusModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public PayStatusComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type whose setter was
      // skipped.
      Preconditions.checkBuilderRequirement(payStatusModule, PayRecordView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerPayStatusComponent(appComponent, payStatusModule);
    }

    @Override
    public Builder setPayStatusModule(PayRecordView module) {
      // Null is rejected here with NullPointerException, so build() only has to check for a value
      // that was never set.
      this.payStatusModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The app component method must not return null. A null fails fast here instead of surfacing
     * later inside the model or presenter.
     */
    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponent.f();
      if (repositoryManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return repositoryManager;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.g();
      if (gson == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      if (application == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return application;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.h();
      if (errorHandler == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return errorHandler;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 imageLoader = appComponent.i();
      if (imageLoader == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return imageLoader;
    }
  }

  private static class AppLifecycleProvider implements Provider<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppLifecycleProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 appManager = appComponent.d();
      if (appManager == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return appManager;
    }
  }
}
