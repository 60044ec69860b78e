/*
 * Builds the dependency graph for the feedback screen and injects a presenter and a progress HUD
 * into a FeedbackActivity. A Builder collects the HelpActivityContract view and the AppComponent,
 * and build() passes both to the private constructor. That constructor runs initialize() to wire
 * the providers. inject() then reads the presenter provider and the HUD provider in turn and
 * writes each into the activity. The model, presenter and HUD are each created once per component
 * and reused afterwards. Services such as Gson or the repository manager are fetched from the
 * AppComponent on each get().
 */
package com.example.df.zhiyun.di;

import android.app.Application;

import com.example.df.zhiyun.di.help.ProvideHudFactory;
import com.example.df.zhiyun.contract4.HelpActivityContract;
import com.example.zhiyun.setting.mvp.model.FeedbackModel;
import com.example.zhiyun.setting.mvp.model.FeedbackModel_Factory;
import com.example.df.zhiyun.setting.mvp.presenter.FeedbackPresenter;
import com.example.df.zhiyun.setting.mvp.presenter.FeedbackPresenter_Factory;
import com.example.df.zhiyun.setting.mvp.ui.activity.FeedbackActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.FeedbackActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component: it is built from the repository manager, Gson and Application
   * providers on its first get().
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  /**
   * Holds the view supplied to the Builder. It feeds both the presenter factory and the HUD
   * factory, so both see the same view object.
   */
  private Provider<HelpActivityContract> feedbackViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  /**
   * Built by ProvideHudFactory from the view provider and cached, so every injection through this
   * component receives one HUD instance.
   */
  private Provider<KProgressHUD> feedbackHudProvider;

  private DaggerFeedbackComponent(AppComponent appComponentParam, HelpActivityContract feedbackViewParam) {

    initialize(appComponentParam, feedbackViewParam);
  }

  public static FeedbackComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final HelpActivityContract feedbackViewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.feedbackModelProvider =
        DoubleCheck.provider(FeedbackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.feedbackViewProvider = InstanceFactory.create(feedbackViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized presenter built from the model, view, error handler, Application, image loader and
    // app manager providers. The raw cast drops the model provider's generic type.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                (Provider) feedbackModelProvider,
                feedbackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.feedbackHudProvider = DoubleCheck.provider(ProvideHudFactory.create(feedbackViewProvider));
  }

  /**
   * Injects the presenter first, then the HUD. Each get() creates its object on first use and
   * returns the cached one afterwards, so repeated injections share them.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    FeedbackActivity_MembersInjector.injectProgressHUD(instance, feedbackHudProvider.get());
    return instance;
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  /**
   * Setters throw NullPointerException on null and return this for chaining. build() throws
   * IllegalStateException when the view or the AppComponent is missing, and otherwise returns a
   * new component with its own caches.
   */
  private static final class Builder implements FeedbackComponent.Builder {
    private HelpActivityContract feedbackModule;

    private AppComponent appComponent;

    @Override
    public FeedbackComponent.Builder feedbackModule(HelpActivityContract view) {
      this.feedbackModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedbackComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, HelpActivityContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(appComponent, feedbackModule);
    }
  }

  /**
   * Supplies appComponent.repositoryManager(). A null result throws
   * NullPointerException.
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
   * Each get() calls appComponent.gson() anew and throws NullPointerException if it returns null.
   * The Application, RxErrorHandler and ImageLoader providers below behave the same way.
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
