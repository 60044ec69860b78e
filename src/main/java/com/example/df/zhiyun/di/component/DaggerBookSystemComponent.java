package com.example.df.zhiyun.di.component;

import android.app.Application;

import com.example.df.zhiyun.di.module.BookHudProvider;
import com.example.df.zhiyun.di.module.BookIdProvider;
import com.example.df.zhiyun.di.module.BookUrlProvider;
import com.example.df.zhiyun.di.module.LayerNameProvider;
import com.example.df.zhiyun.di.module.SubjectProvider;
import com.example.df.zhiyun.study.contract.BookView;
import com.example.df.zhiyun.book.mvp.model.BookSystemModel;
import com.example.df.zhiyun.book.mvp.model.BookSystemModel_Factory;
import com.example.df.zhiyun.book.mvp.presenter.BookSystemPresenter;
import com.example.df.zhiyun.book.mvp.presenter.BookSystemPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.BookSystemActivityInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one BookSystemActivity from an app-level component and a BookView.
 * Each build() yields a new instance whose providers are all created fresh in initialize, so
 * nothing is shared between two built components.
 */
public final class DaggerBookSystemComponent implements BookSystemComponent {
  private f.a.a_2<com.jess.arms.c.k> cacheServiceProvider;

  private f.a.a_2<com.google.gson.e_2> gsonProvider;

  private f.a.a_2<Application> applicationProvider;

  private f.a.a_2<BookSystemModel> bookSystemModelProvider;

  private f.a.a_2<BookView> moduleProvider;

  private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private f.a.a_2<com.jess.arms.c.f_2> appConfigProvider;

  private f.a.a_2<String> presenterDataProvider;

  private f.a.a_2<String> stringProvider;

  private f.a.a_2<BookSystemPresenter> bookSystemPresenterProvider;

  private f.a.a_2<Integer> integerProvider;

  private f.a.a_2<KProgressHUD> progressHudProvider;

  private f.a.a_2<String> titleProvider;

  /**
   * Private, so instances come only through builder() and build().
   */
  private DaggerBookSystemComponent(com.jess.arms.a.a.a_2 appComponentParam, BookView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static BookSystemComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Every field handed to a factory must already be assigned above that
   * call, or the factory receives null. The model needs the cache, Gson and application providers.
   * The presenter needs all eight providers it is given.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final BookView moduleParam) {
    this.cacheServiceProvider = new CacheServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.bookSystemModelProvider =
        c.c.a_2.b(
            BookSystemModel_Factory.create(
                cacheServiceProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the BookView passed to build(). Every module-derived value below is read through it.
    this.moduleProvider = c.c.c_2.a(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    // This value comes from BookIdProvider and goes to both the presenter and the activity.
    this.presenterDataProvider =
        c.c.a_2.b(BookIdProvider.provideBookId(this.moduleProvider));
    this.stringProvider =
        c.c.a_2.b(BookUrlProvider.provideBookUrl(this.moduleProvider));
    // presenterDataProvider and stringProvider are both String providers. Swapping them in this
    // argument list still compiles but hands the book id and the URL to the wrong parameters.
    this.bookSystemPresenterProvider =
        c.c.a_2.b(
            BookSystemPresenter_Factory.create(
                (f.a.a_2) bookSystemModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appConfigProvider,
                presenterDataProvider,
                stringProvider));
    // These three are only injected into the activity. They are placed after the presenter because
    // it does not take them.
    this.integerProvider =
        c.c.a_2.b(SubjectProvider.provideSubject(this.moduleProvider));
    this.progressHudProvider =
        c.c.a_2.b(BookHudProvider.provideBookHud(this.moduleProvider));
    this.titleProvider =
        c.c.a_2.b(LayerNameProvider.provideLayerName(this.moduleProvider));
  }

  /**
   * Fills the activity's fields. Each get() call runs here at inject time, not when the component
   * is built.
   */
  private BookSystemActivity injectBookSystemActivity(BookSystemActivity instance) {
    com.jess.arms.base.d_2.a(instance, bookSystemPresenterProvider.get());
    BookSystemActivityInjector.injectInteger(instance, integerProvider.get());
    BookSystemActivityInjector.injectPresenterData(instance, presenterDataProvider.get());
    BookSystemActivityInjector.injectProgressHud(instance, progressHudProvider.get());
    BookSystemActivityInjector.injectString(instance, stringProvider.get());
    BookSystemActivityInjector.injectTitle(instance, titleProvider.get());
    return instance;
  }

  @Override
  public void inject(BookSystemActivity activity) {
    injectBookSystemActivity(activity);
  }

  /**
   * Both setters must be called. build() passes module and appComponent to the constructor as they
   * stand.
   */
  private static final class Builder implements BookSystemComponent.Builder {
    private BookView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public BookSystemComponent.Builder module(BookView module) {
      c.c.d_2.a(module);
      this.module = module;
      return this;
    }

    @Override
    public BookSystemComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public BookSystemComponent build() {
      c.c.d_2.a(module, BookView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBookSystemComponent(appComponent, module);
    }
  }

  /**
   * Reads from the app component on every get(); this class keeps no copy of the result. The five
   * sibling classes below follow the same pattern, differing only in which appComponent method
   * they call.
   */
  private static class CacheServiceProvider implements f.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      com.jess.arms.c.k value = appComponent.f();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GsonProvider implements f.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 value = appComponent.g();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application value = appComponent.a();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler value = appComponent.h();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 value = appComponent.i();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class AppConfigProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      com.jess.arms.c.f_2 value = appComponent.d();
      c.c.d_2.a(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }
}
