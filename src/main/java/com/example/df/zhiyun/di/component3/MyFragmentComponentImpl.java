package com.example.df.zhiyun.di.component3;

import android.app.Application;

import com.example.df.zhiyun.di.factory2.MyHudFactory;
import com.example.df.zhiyun.di.module3.JudgeView;
import com.example.df.zhiyun.my.mvp.model.MyModel;
import com.example.df.zhiyun.my.mvp.model.MyModelFactory;
import com.example.zhiyun.my.mvp.presenter.MyPresenter;
import com.example.zhiyun.my.mvp.presenter.MyPresenterFactory;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragment;
import com.example.df.zhiyun.my.mvp.ui.fragment.MyFragmentMembersInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyFragment. App-wide objects come from the app component, and screen objects come from the
 * JudgeView module. Unlike the MyCls screen, no adapter or list layout pieces are provided.
 */
public final class MyFragmentComponentImpl implements MyFragmentComponent {
  private f.a.a_2<com.jess.arms.c.k> repositoryManagerProvider;

  private f.a.a_2<com.google.gson.Gson> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<MyModel> modelProvider;

  private f.a.a_2<JudgeView> moduleProvider;

  private f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;

  private f.a.a_2<MyPresenter> presenterProvider;

  private f.a.a_2<KProgressHUD> hudProvider;

  /**
   * Kept because injectMyFragment reads the image loader straight from the app component rather
   * than through imageLoaderProvider.
   */
  private final com.jess.arms.a.a.a_2 appComponent;

  private MyFragmentComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, JudgeView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static MyFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives a provider field as it is at that moment. Every field
   * passed below must already be assigned; moving moduleProvider under presenterProvider or
   * hudProvider would pass null.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final JudgeView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = c.c.a_2.b(MyModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleProvider = c.c.c_2.a(moduleParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterProvider =
        c.c.a_2.b(
            MyPresenterFactory.create(
                (f.a.a_2) this.modelProvider,
                this.moduleProvider,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
    // The HUD is built from moduleProvider, so it depends on the JudgeView given to the builder.
    this.hudProvider = c.c.a_2.b(MyHudFactory.provideHud(moduleProvider));
  }

  /**
   * All get() calls run at injection time. The image loader is fetched fresh from appComponent.i()
   * and passed to c.c.d_2.a with the same message the providers use. imageLoaderProvider feeds
   * only the presenter.
   */
  private MyFragment injectMyFragment(MyFragment instance) {
    com.jess.arms.base.f_2.a(instance, presenterProvider.get());
    com.jess.arms.b.e.c_2 imageLoader = appComponent.i();
    c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
    MyFragmentMembersInjector.injectImageLoader(instance, imageLoader);
    MyFragmentMembersInjector.injectHud(instance, hudProvider.get());
    return instance;
  }

  @Override
  public void inject(MyFragment arg0) {
    injectMyFragment(arg0);
  }

  /**
   * Collects the module and the app component. build() passes both to c.c.d_2.a before
   * constructing.
   */
  private static final class Builder implements MyFragmentComponent.Builder {
    private JudgeView moduleParam;

    private com.jess.arms.a.a.a_2 appComponentParam;

    /**
     * Setting again keeps only the last value.
     */
    public Builder setModule(JudgeView moduleParam) {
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
    public MyFragmentComponent.Builder withModule(JudgeView moduleParam) {
      setModule(moduleParam);
      return this;
    }

    @Override
    public MyFragmentComponent.Builder withComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      setComponent(appComponentParam);
      return this;
    }

    @Override
    public MyFragmentComponent build() {
      // A setter that was never called leaves its field null, so both fields are passed with their
      // class here.
      c.c.d_2.a(moduleParam, JudgeView.class);
      c.c.d_2.a(appComponentParam, com.jess.arms.a.a.a_2.class);
      return new MyFragmentComponentImpl(appComponentParam,moduleParam);
    }
  }

  /**
   * Calls f() on the app component on every get(); nothing is stored between calls.
   */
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
