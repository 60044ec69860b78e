/*
 * Builds the object graph for AnswerReportActivity from an AppComponent and a CardSubmitView, then
 * fills the activity's presenter, progress HUD, adapter and layout manager. The nested Builder
 * checks both inputs and calls the private constructor, which runs initialize() once to wire every
 * Provider field. Six small provider classes read shared services from the AppComponent on each
 * get(). The model, title, subtitle, presenter, HUD, adapter and layout manager are wrapped in
 * DoubleCheck, so one component creates each at most once, and every inject() call gets the same
 * objects. The view is served back exactly as it was passed in.
 */
package com.example.df.zhiyun.di.component5;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module4.ExcerReportAdapterFactory;
import com.example.df.zhiyun.homework.di.module.LayoutManagerFactory;
import com.example.df.zhiyun.homework.di.module.ProgressHudFactory;
import com.example.df.zhiyun.di.module4.SubjectFactory;
import com.example.df.zhiyun.homework.di.module.TitleFactory;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.example.zhiyun.paper.mvp.model.AnswerReportModel;
import com.example.zhiyun.paper.mvp.model.AnswerReportModelFactory;
import com.example.df.zhiyun.paper.mvp.presenter.AnswerReportPresenter;
import com.example.df.zhiyun.paper.mvp.presenter.AnswerReportPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.activity.AnswerReportActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.AnswerReportActivityInjector;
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

/**
 * Covers the raw Provider cast of the model that is handed to the presenter factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerAnswerReportComponent implements AnswerReportComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<AnswerReportModel> answerReportModel;

  private Provider<CardSubmitView> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<String> title;

  private Provider<String> subtitle;

  private Provider<AnswerReportPresenter> presenter;

  private Provider<KProgressHUD> progressHud;

  private Provider<BaseQuickAdapter> adapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private DaggerAnswerReportComponent(AppComponent appComponentParam,
      CardSubmitView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Entry point that returns a fresh Builder typed as the interface, so callers can also use its
   * default appComponent and module aliases.
   */
  public static AnswerReportComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills every Provider field once. Order matters: each factory receives the field's current
   * value, so a provider must be assigned before any line that passes it on. For example, moving
   * the view assignment below the title one would hand TitleFactory a null provider, which fails
   * on the first get().
   */
  private void initialize(final AppComponent appComponentParam, final CardSubmitView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the model lazy and single per component. Nothing is built until something
    // asks for it, and every later request returns the same instance.
    this.answerReportModel = DoubleCheck.provider(AnswerReportModelFactory.create(repositoryManager, gson, application));

    // Wraps the caller's view so the title, subtitle, presenter, HUD and layout manager factories
    // all receive that one instance.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.title = DoubleCheck.provider(TitleFactory.create(view));
    this.subtitle = DoubleCheck.provider(SubjectFactory.create(view));
    // Arguments are matched only by position. Title and subtitle are both Provider<String>, so
    // swapping them still compiles but exchanges the two values. The model provider is passed raw
    // to fit the factory's parameter.
    this.presenter = DoubleCheck.provider(AnswerReportPresenterFactory.create((Provider) answerReportModel, view, rxErrorHandler, application, imageLoader, appManager, title, subtitle));
    this.progressHud = DoubleCheck.provider(ProgressHudFactory.create(view));
    // The adapter factory takes no inputs, so the adapter depends on neither the view nor the
    // AppComponent.
    this.adapter = DoubleCheck.provider(ExcerReportAdapterFactory.create());
    this.layoutManager = DoubleCheck.provider(LayoutManagerFactory.create(view));
  }

  @Override
  public void inject(AnswerReportActivity answerReportActivity) {
    injectAnswerReportActivity(answerReportActivity);
  }

  private AnswerReportActivity injectAnswerReportActivity(AnswerReportActivity instance) {
    // Asking for the presenter first also triggers creation of the model, title and subtitle if
    // they are not built yet. The three activity-specific fields follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    AnswerReportActivityInjector.injectProgressHud(instance, progressHud.get());
    AnswerReportActivityInjector.injectAdapter(instance, adapter.get());
    AnswerReportActivityInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, and calling one twice keeps the last
   * value. build() fails with IllegalStateException if either value was never set. Each build()
   * makes a new component with its own cached objects.
   */
  private static final class Builder implements AnswerReportComponent.Builder {
    private CardSubmitView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(CardSubmitView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public AnswerReportComponent build() {
      Preconditions.checkBuilderRequirement(module, CardSubmitView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAnswerReportComponent(appComponent, module);
    }
  }

  /**
   * Not cached: every get() calls the AppComponent again and throws NullPointerException with the
   * given message if the result is null. The provider classes below work the same way for their
   * own AppComponent methods.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
