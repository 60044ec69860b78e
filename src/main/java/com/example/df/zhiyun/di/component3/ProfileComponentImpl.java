package com.example.df.zhiyun.di.component3;

import android.app.Application;

import com.example.df.zhiyun.di.factory2.ProfileHudFactory;
import com.example.df.zhiyun.di.factory2.RxPermissionsFactory;
import com.example.df.zhiyun.di.module3.PermissionView;
import com.example.df.zhiyun.my.mvp.model.ProfileModel;
import com.example.df.zhiyun.my.mvp.model.ProfileModelFactory;
import com.example.zhiyun.my.mvp.presenter.ProfilePresenter;
import com.example.zhiyun.my.mvp.presenter.ProfilePresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ProfileActivityInjector;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ProfileActivity from the app component and the PermissionView module. Besides the
 * presenter and HUD, it supplies RxPermissions.
 */
public final class ProfileComponentImpl implements ProfileComponent {
  private f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private f.a.a_2<com.google.gson.Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<ProfileModel> modelProvider;

  private f.a.a_2<PermissionView> moduleProvider;

  private f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private f.a.a_2<ProfilePresenter> presenterProvider;

  private f.a.a_2<RxPermissions> permissionsProvider;

  private f.a.a_2<KProgressHUD> hudProvider;

  /**
   * Needed by injectProfileActivity, which reads the image loader directly from the app component.
   */
  private final com.jess.arms.a.a.a_2 appComponent;

  private ProfileComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, PermissionView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they are at that moment, so every field used
   * below must already be assigned. permissionsProvider and hudProvider both need moduleProvider
   * above them.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final PermissionView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = c.c.a_2.b(ProfileModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = c.c.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        c.c.a_2.b(
            ProfilePresenterFactory.create(
                (f.a.a_2) this.modelProvider,
                this.moduleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
    // RxPermissions is built from the PermissionView module, not from the app component.
    this.permissionsProvider = c.c.a_2.b(RxPermissionsFactory.provideRxPermissions(moduleProvider));
    this.hudProvider = c.c.a_2.b(ProfileHudFactory.provideHud(moduleProvider));
  }

  /**
   * The presenter goes in first, then the image loader, RxPermissions and HUD; each get() runs at
   * injection time. The image loader bypasses imageLoaderProvider and comes from appComponent.i()
   * directly.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    com.jess.arms.b.e.c_2 imageLoader = appComponent.i();
    c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
    ProfileActivityInjector.setImageLoader(instance, imageLoader);
    ProfileActivityInjector.setRxPermissions(instance, permissionsProvider.get());
    ProfileActivityInjector.setHud(instance, hudProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileActivity arg0) {
    injectProfileActivity(arg0);
  }

  /**
   * Both the module and the app component must be supplied before build() constructs the
   * component.
   */
  private static final class Builder implements ProfileComponent.Builder {
    private PermissionView moduleParam;

    private com.jess.arms.a.a.a_2 appComponentParam;

    /**
     * Passes the argument to c.c.d_2.a before storing it. Calling again replaces the value.
     */
    public Builder setModule(PermissionView moduleParam) {
      c.c.d_2.a(moduleParam);
      this.moduleParam = moduleParam;
      return this;
    }

    public Builder setComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      c.c.d_2.a(appComponentParam);
      this.appComponentParam = appComponentParam;
      return this;
    }

    @Override
    public ProfileComponent.Builder withModule(PermissionView moduleParam) {
      setModule(moduleParam);
      return this;
    }

    @Override
    public ProfileComponent.Builder withComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      setComponent(appComponentParam);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Each field is passed with its class, since a setter that was never called leaves it null.
      c.c.d_2.a(moduleParam, PermissionView.class);
      c.c.d_2.a(appComponentParam, com.jess.arms.a.a.a_2.class);
      return new ProfileComponentImpl(appComponentParam,moduleParam);
    }
  }

  private static class RepositoryManagerProvider implements f.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k repositoryManager = appComponentParam.f();
      c.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class GsonProvider implements f.a.a_2<com.google.gson.Gson> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    GsonProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponentParam.g();
      c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public Application get() {
      Application application = appComponentParam.a();
      c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponentParam.h();
      c.c.d_2.a(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 imageLoader = appComponentParam.i();
      c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponentParam;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponentParam) {
      this.appComponentParam = appComponentParam;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 appManager = appComponentParam.d();
      c.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
