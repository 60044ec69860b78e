/*
 * Builds the dependency graph that fills SearchQuationActivity. The builder collects an
 * AppComponent and a PdfPreviewView, and build() checks both were set before passing them to the
 * private constructor. The constructor wires every provider once in initialize. The app-level
 * wrapper providers forward each get() to the matching AppComponent method and reject a null
 * result. The model and presenter providers are wrapped in DoubleCheck, so each is created on
 * first use and then reused, which means every inject call on one component hands out the same
 * presenter.
 */
package com.example.df.zhiyun.di.component6;

import android.app.Application;

import com.example.df.zhiyun.pdf.mvp.contract.PdfPreviewView;
import com.example.df.zhiyun.search.mvp.model.SearchQuationModel;
import com.example.df.zhiyun.search.mvp.model.SearchQuationModelFactory;
import com.example.df.zhiyun.search.mvp.presenter.SearchQuationPresenter;
import com.example.df.zhiyun.search.mvp.presenter.SearchQuationPresenter_Factory;
import com.example.df.zhiyun.search.mvp.ui.activity.SearchQuationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchQuationComponent implements SearchQuationComponent {

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached by DoubleCheck, so the repository manager, Gson and Application are read from the
   * AppComponent only when the model is first built.
   */
  private javax.inject.Provider<SearchQuationModel> searchQuationModelProvider;

  /**
   * Holds the view passed to the builder, wrapped so it can be passed where a Provider is
   * expected; get() always returns that same object.
   */
  private javax.inject.Provider<PdfPreviewView> searchQuationModule;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Memoized presenter provider shared by all inject calls on this component instance.
   */
  private javax.inject.Provider<SearchQuationPresenter> searchQuationPresenterProvider;

  /**
   * Only reached from Builder.build, which has already rejected a null or missing argument for
   * both parameters.
   */
  private DaggerSearchQuationComponent(AppComponent appComponent, PdfPreviewView searchQuationModuleParam) {
    initialize(appComponent, searchQuationModuleParam);
  }

  public static SearchQuationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields at the moment it is
   * created. Creating the model or presenter factory before its dependencies are assigned would
   * capture null providers and fail on the first get().
   */
  private void initialize(
      final AppComponent appComponent, final PdfPreviewView searchQuationModuleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);

    this.gsonProvider =
        new GsonProvider(appComponent);

    this.applicationProvider =
        new ApplicationProvider(appComponent);

    // DoubleCheck gives one SearchQuationModel per component; the three dependency providers above
    // must already be set.
    this.searchQuationModelProvider =
        dagger.internal.DoubleCheck.provider(SearchQuationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory rejects a null instance, but the builder has already checked for null.
    this.searchQuationModule = dagger.internal.InstanceFactory.create(searchQuationModuleParam);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);

    // The app manager is the last dependency the presenter factory needs, so it must be assigned
    // before the presenter provider is built.
    this.appManagerProvider =
        new AppManagerProvider(appComponent);

    // Raw cast of the model provider; argument order must match create: model, view, error
    // handler, application, image loader, app manager.
    this.searchQuationPresenterProvider =
        dagger.internal.DoubleCheck.provider(SearchQuationPresenter_Factory.create((javax.inject.Provider) searchQuationModelProvider, searchQuationModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchQuationActivity activity) {
    // The activity returned by injectActivity is not needed here, so it is dropped.
    injectActivity(activity);
  }

  /**
   * Asks the memoized provider for its presenter and stores it in the activity's mPresenter field.
   * The first call builds the model and presenter; later calls reuse both.
   */
  private SearchQuationActivity injectActivity(SearchQuationActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, searchQuationPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail immediately on null, so a bad argument is reported at the setter rather than at
   * build.
   */
  private static final class Builder implements SearchQuationComponent.Builder {
    private AppComponent appComponent;

    private PdfPreviewView searchQuationModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder searchQuationModule(PdfPreviewView searchQuationModule) {
      dagger.internal.Preconditions.checkNotNull(searchQuationModule);
      this.searchQuationModule = searchQuationModule;
      return this;
    }

    @Override
    public SearchQuationComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called.
      // Because the view is checked first, when both are missing the message names PdfPreviewView.
      dagger.internal.Preconditions.checkBuilderRequirement(searchQuationModule, PdfPreviewView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchQuationComponent(appComponent, searchQuationModule);
    }
  }

  /**
   * Nothing is cached here: every get() calls appComponent.repositoryManager() again, and a null
   * result throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pass-through pattern as the repository manager wrapper, for the app-wide Gson.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson instance = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passes the AppComponent's Application through; the model factory and the presenter factory
   * share this one provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Each get() re-reads the handler from the AppComponent; only the presenter uses it.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Uncached pass-through for the image loader, which only the presenter uses.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader instance = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Uncached pass-through for the AppManager, which is the last argument given to the presenter
   * factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager instance = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
