/*
 * Builds and holds the object graph for a ResolveActivity. The Builder collects a QuestionListView
 * and an AppComponent, and build() hands both to the constructor, which wires every provider once
 * in initialize(). App-wide services are read from the AppComponent through small adapter
 * providers that reject null. The model, six view-derived values, the presenter, the page value
 * and the progress HUD are each created on first get() and then reused for this component's
 * lifetime. inject() pushes the presenter, page value and HUD into the activity, in that order.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.di.provider.FragmentHudFactory;
import com.example.df.zhiyun.di.provider.FragmentIntegerFactory;
import com.example.df.zhiyun.di.provider.FragmentNameFactory;
import com.example.df.zhiyun.di.provider.FragmentStringFactory;
import com.example.df.zhiyun.di.provider.FragmentTypeFactory;
import com.example.df.zhiyun.di.provider.PrimaryStringFactory;
import com.example.df.zhiyun.di.provider.QuaternaryIntegerFactory;
import com.example.df.zhiyun.di.provider.SecondaryIntegerFactory;
import com.example.zhiyun.machine.mvp.model.ResolveModel;
import com.example.zhiyun.machine.mvp.model.ResolveModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolvePresenter;
import com.example.zhiyun.machine.mvp.presenter.ResolvePresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveActivityMembersInjector;
import com.example.df.zhiyun.mvp.contract2.QuestionListView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveActivityComponent implements ResolveComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ResolveModel> modelProvider;
  /**
   * Wraps the exact view passed to the builder; the presenter and every view-derived value below
   * read the view through this provider.
   */
  private Provider<QuestionListView> view;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<String> titleProvider;
  private Provider<String> subtitleProvider;
  private Provider<String> hintProvider;
  private Provider<Integer> countProvider;
  private Provider<Integer> indexProvider;
  private Provider<Integer> limitProvider;
  private Provider<ResolvePresenter> presenterProvider;
  private Provider<Integer> pageSizeProvider;
  private Provider<KProgressHUD> progressHudProvider;

  /**
   * Private, so Builder.build() is the only way in, and it has already rejected a missing view or
   * AppComponent.
   */
  private ResolveActivityComponent(AppComponent appComponentParam, QuestionListView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ResolveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider must be set before it is passed to a factory that
   * depends on it, or that factory would capture null. The unchecked suppression covers the raw
   * Provider cast handed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final QuestionListView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoizes, so the model is built once from the three AppComponent providers above
    // and shared by every later get().
    this.modelProvider =
        DoubleCheck.provider(
            ResolveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same viewParam object on every get().
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Each of these six values is derived from the view once, on first use, and then cached; all
    // six feed only the presenter.
    this.titleProvider = DoubleCheck.provider(PrimaryStringFactory.create(view));
    this.subtitleProvider = DoubleCheck.provider(FragmentNameFactory.create(view));
    this.hintProvider = DoubleCheck.provider(FragmentStringFactory.create(view));
    this.countProvider = DoubleCheck.provider(FragmentTypeFactory.create(view));
    this.indexProvider = DoubleCheck.provider(FragmentIntegerFactory.create(view));
    this.limitProvider = DoubleCheck.provider(SecondaryIntegerFactory.create(view));
    // Arguments are positional and must match the factory's parameter order exactly; swapping two
    // same-typed providers, such as two String or two Integer ones, would still compile but would
    // inject the wrong values.
    this.presenterProvider =
        DoubleCheck.provider(
            ResolvePresenter_Factory.create(
                (Provider) modelProvider,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                titleProvider,
                subtitleProvider,
                hintProvider,
                countProvider,
                indexProvider,
                limitProvider));
    // Built after the presenter but not passed to it; only injectActivity reads these two values.
    this.pageSizeProvider = DoubleCheck.provider(QuaternaryIntegerFactory.create(view));
    this.progressHudProvider = DoubleCheck.provider(FragmentHudFactory.create(view));
  }

  /**
   * The first presenterProvider.get() triggers construction of the model and the view-derived
   * values. A second inject() on this component gives the same presenter, page value and HUD
   * instances.
   */
  private ResolveActivity injectActivity(ResolveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // initPage receives the QuaternaryIntegerFactory value, not countProvider, which goes to the
    // presenter.
    ResolveActivityMembersInjector.injectInitPage(instance, pageSizeProvider.get());
    ResolveActivityMembersInjector.injectHud(instance, progressHudProvider.get());
    return instance;
  }

  @Override
  public void inject(ResolveActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters must be called before build(); a null argument fails immediately with a
   * NullPointerException rather than at build time.
   */
  private static final class Builder implements ResolveComponent.Builder {
    private QuestionListView view;

    private AppComponent appComponent;

    public Builder setView(QuestionListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ResolveComponent.Builder module(QuestionListView view) {
      setView(view);
      return this;
    }

    @Override
    public ResolveComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ResolveComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(view, QuestionListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ResolveActivityComponent(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent on every get() without caching; a null result throws
   * NullPointerException carrying the message below. The five adapter classes that follow work the
   * same way for their own service.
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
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
