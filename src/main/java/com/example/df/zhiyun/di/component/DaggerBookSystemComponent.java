/*
 * Builds the object graph for the book system screen and pushes it into a BookSystemActivity. The
 * builder collects a BookView and an AppComponent, and build passes both to the private
 * constructor, which runs initialize once to wire every provider. Framework services are fetched
 * from the AppComponent on demand through small null-checking provider classes. The model, the
 * presenter and the five values read from the BookView are each memoized per component. inject
 * then gives the activity its presenter plus the subject, book id, progress HUD, url and name,
 * using the same provider instances the presenter was built from.
 */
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

public final class DaggerBookSystemComponent implements BookSystemComponent {
  /**
   * Calls the AppComponent on every get instead of caching, so how long the repository manager
   * lives is up to the AppComponent; the Gson, application, error handler, image loader and app
   * manager providers below work the same way.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds the model, and every later get on this component
   * returns that same instance.
   */
  private javax.inject.Provider<BookSystemModel> bookSystemModelProvider;

  /**
   * Holds the BookView given to the builder; every provider derived from the module reads from it,
   * so they all see the same view.
   */
  private javax.inject.Provider<BookView> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies the String the activity receives as its book id. The same memoized value is also
   * handed to the presenter, so the presenter and the activity agree on it.
   */
  private javax.inject.Provider<String> presenterDataProvider;

  /**
   * Supplies the String injected as the url; it is shared with the presenter in the same way as
   * the book id.
   */
  private javax.inject.Provider<String> stringProvider;

  private javax.inject.Provider<BookSystemPresenter> bookSystemPresenterProvider;

  /**
   * Memoized value the activity receives as its subject; the presenter is not given it.
   */
  private javax.inject.Provider<Integer> integerProvider;

  private javax.inject.Provider<KProgressHUD> progressHudProvider;

  private javax.inject.Provider<String> titleProvider;

  /**
   * Private, so the only way in is through the Builder, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerBookSystemComponent(com.jess.arms.di.component.AppComponent appComponentParam, BookView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static BookSystemComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Every field handed to a factory must already be assigned above that
   * call, or the factory receives null. The model needs the repository manager, Gson and application providers.
   * The presenter needs all eight providers it is given.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final BookView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.bookSystemModelProvider =
        dagger.internal.DoubleCheck.provider(
            BookSystemModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    // InstanceFactory returns the given BookView on every get and creates nothing.
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.presenterDataProvider =
        dagger.internal.DoubleCheck.provider(BookIdProvider.create(this.moduleProvider));
    this.stringProvider =
        dagger.internal.DoubleCheck.provider(BookUrlProvider.create(this.moduleProvider));
    // Because presenterDataProvider and stringProvider are memoized and assigned above, the
    // presenter gets the same book id and url strings that injectBookSystemActivity later hands to
    // the activity. The raw Provider cast drops the generic type only for compilation; the object
    // passed is the same memoized model provider.
    this.bookSystemPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BookSystemPresenter_Factory.create(
                (javax.inject.Provider) bookSystemModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                presenterDataProvider,
                stringProvider));
    // Only the activity uses these three, so their place after the presenter carries no ordering
    // constraint.
    this.integerProvider =
        dagger.internal.DoubleCheck.provider(SubjectProvider.create(this.moduleProvider));
    this.progressHudProvider =
        dagger.internal.DoubleCheck.provider(BookHudProvider.create(this.moduleProvider));
    this.titleProvider =
        dagger.internal.DoubleCheck.provider(LayerNameProvider.create(this.moduleProvider));
  }

  /**
   * Calls get on each provider. The presenter is set through the base activity injector and the
   * rest through BookSystemActivityInjector. Every provider used here is memoized, so injecting a
   * second activity with the same component gives it the same presenter, HUD and values as the
   * first.
   */
  private BookSystemActivity injectBookSystemActivity(BookSystemActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bookSystemPresenterProvider.get());
    BookSystemActivityInjector.injectSubject(instance, integerProvider.get());
    BookSystemActivityInjector.injectBookId(instance, presenterDataProvider.get());
    BookSystemActivityInjector.injectProgressHud(instance, progressHudProvider.get());
    BookSystemActivityInjector.injectUrl(instance, stringProvider.get());
    BookSystemActivityInjector.injectName(instance, titleProvider.get());
    return instance;
  }

  @Override
  public void inject(BookSystemActivity activity) {
    injectBookSystemActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters return this for chaining, and calling one again
   * before build replaces the earlier value.
   */
  private static final class Builder implements BookSystemComponent.Builder {
    private BookView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public BookSystemComponent.Builder module(BookView module) {
      // Throws NullPointerException on null here, so a null view fails at the call site rather
      // than later at build.
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public BookSystemComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public BookSystemComponent build() {
      // Throws IllegalStateException if either module or appComponent was never set, so both are
      // mandatory.
      dagger.internal.Preconditions.checkBuilderRequirement(module, BookView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerBookSystemComponent(appComponent, module);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. get queries the AppComponent each time and
   * throws NullPointerException with the given message if it returns null. The five classes below
   * follow the same pattern for the other accessors.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager value = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson value = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application value = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler value = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader value = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager value = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }
}
