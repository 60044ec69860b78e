/*
 * Builds the dependency graph for the about screen and injects its presenter into an
 * AboutActivity. A caller gets a Builder from builder(), supplies the HelpViewContract view and
 * the AppComponent, and calls build(). The private constructor then runs initialize(), which
 * chains providers that read shared services from the AppComponent. inject() pulls the presenter
 * from that chain and stores it in the activity's mPresenter field. The model and presenter are
 * each created once per component instance, on first request. The AppComponent-backed providers
 * ask the AppComponent again on every get().
 */
package com.example.df.zhiyun.di;

import android.app.Application;

import com.example.df.zhiyun.contract4.HelpViewContract;
import com.example.zhiyun.setting.mvp.model.AboutModel;
import com.example.zhiyun.setting.mvp.model.AboutModel_Factory;
import com.example.df.zhiyun.setting.mvp.presenter.AboutPresenter;
import com.example.df.zhiyun.setting.mvp.presenter.AboutPresenter_Factory;
import com.example.df.zhiyun.setting.mvp.ui.activity.AboutActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached through DoubleCheck: it is built on the first get() from the repository manager, Gson
   * and Application providers, then reused for the life of this component.
   */
  private Provider<AboutModel> aboutModelProvider;

  /**
   * Wraps the view given to the Builder so it can be handed to factories that take a Provider.
   */
  private Provider<HelpViewContract> aboutViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing view or
   * AppComponent.
   */
  private DaggerAboutComponent(AppComponent appComponentParam, HelpViewContract aboutViewParam) {

    initialize(appComponentParam, aboutViewParam);
  }

  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory call captures the provider fields as they stand at that
   * moment, so a provider must be assigned before any line that passes it on. Otherwise the
   * factory would hold null and fail on its first get().
   */
  private void initialize(final AppComponent appComponentParam, final HelpViewContract aboutViewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.aboutModelProvider =
        DoubleCheck.provider(AboutModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.aboutViewProvider = InstanceFactory.create(aboutViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is memoized like the model. The raw Provider cast drops the generic type of
    // the model provider before it is passed to the factory.
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                (Provider) aboutModelProvider,
                aboutViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call creates the presenter. Later calls on this component, even for a different
   * AboutActivity, receive that same instance, because its provider is wrapped by DoubleCheck.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the same builder for
   * chaining; calling a setter twice keeps the last value. build() throws IllegalStateException if
   * either value was never set. Each build() yields a fresh component with its own cached model
   * and presenter.
   */
  private static final class Builder implements AboutComponent.Builder {
    private HelpViewContract aboutModule;

    private AppComponent appComponent;

    @Override
    public AboutComponent.Builder aboutModule(HelpViewContract view) {
      this.aboutModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AboutComponent build() {
      Preconditions.checkBuilderRequirement(aboutModule, HelpViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutComponent(appComponent, aboutModule);
    }
  }

  /**
   * Supplies appComponent.repositoryManager(). A null result throws
   * NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads appComponent.gson() on every get(), with no local caching, and a null result throws
   * NullPointerException. The Application, RxErrorHandler and ImageLoader providers below follow
   * the same pattern.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.appManager(). A null result throws NullPointerException.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
