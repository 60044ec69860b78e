/*
 * Builds the object graph that injects a HomeworkFragment. The builder takes an AppComponent and a
 * SubjectViewContract module, initialize wires the providers, and inject gives the fragment a
 * presenter and a BaseQuickAdapter. App-wide services are read from the AppComponent on every
 * request. DoubleCheck caches the model, the template list, the adapter and the presenter for each
 * component. The adapter is built from the template list, and because it is cached, the presenter
 * factory and the fragment get the same instance.
 */
package com.example.df.zhiyun.plan.di.component;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.di.factory.TemplateAdapterFactory;
import com.example.df.zhiyun.plan.di.factory.TemplateListFactory;
import com.example.df.zhiyun.plan.di.module.SubjectViewContract;
import com.example.df.zhiyun.plan.mvp.model.HomeworkModel;
import com.example.df.zhiyun.plan.mvp.model.HomeworkModel_Factory;
import com.example.df.zhiyun.plan.mvp.presenter.HomeworkPresenter;
import com.example.df.zhiyun.plan.mvp.presenter.HomeworkPresenter_Factory;
import com.example.df.zhiyun.plan.mvp.ui.fragment.HomeworkFragment;
import com.example.df.zhiyun.plan.mvp.ui.fragment.HomeworkFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeworkComponent implements HomeworkComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<HomeworkModel> homeworkModelProvider;

  /**
   * Wraps the module instance from the builder; every get returns that object.
   */
  private Provider<SubjectViewContract> homeworkModuleProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeworkPresenter> presenterProvider;

  /**
   * Template list from TemplateListFactory, which takes no inputs; it is cached, so every get
   * returns one list.
   */
  private Provider<List<Template>> templatesProvider;

  /**
   * Raw BaseQuickAdapter type; the presenter factory and the fragment share one cached instance.
   */
  private Provider<BaseQuickAdapter> adapterProvider;

  private Provider<IRepositoryManager> managerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Only Builder.build calls this, after it has checked that both inputs are set.
   */
  private DaggerHomeworkComponent(AppComponent appComponent, SubjectViewContract homeworkModule) {
    initialize(appComponent, homeworkModule);
  }

  public static HomeworkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory keeps the provider objects it is given at that moment.
   * A field read before it is assigned would be kept as null and fail only at the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final SubjectViewContract homeworkModule) {
    this.managerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Built lazily on the first get from the three wrappers assigned just above, then reused for
    // the life of this component.
    this.homeworkModelProvider =
        DoubleCheck.provider(
            HomeworkModel_Factory.create(
                managerProvider, gsonProvider, applicationProvider));
    this.homeworkModuleProvider = InstanceFactory.create(homeworkModule);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The templates are wired before the adapter, and the adapter before the presenter, because
    // each factory takes the provider made in the step before it.
    this.templatesProvider = DoubleCheck.provider(TemplateListFactory.create());
    this.adapterProvider =
        DoubleCheck.provider(TemplateAdapterFactory.create(templatesProvider));
    // The raw Provider cast, under the unchecked suppression, passes the model provider without a
    // generic type check against the factory's parameter. The last argument is the same adapter
    // provider that the fragment reads.
    this.presenterProvider =
        DoubleCheck.provider(
            HomeworkPresenter_Factory.create(
                (Provider) homeworkModelProvider,
                homeworkModuleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider));
  }

  /**
   * The presenter is injected first. The first call to adapterProvider.get, wherever it happens,
   * creates the adapter, and the get on the line below then returns that cached object.
   */
  private HomeworkFragment injectHomeworkFragment(HomeworkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeworkFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Fills the fragment in place; a second fragment injected from the same component gets the same
   * presenter and adapter.
   */
  @Override
  public void inject(HomeworkFragment fragment) {
    injectHomeworkFragment(fragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and the interface methods call the setters and return this builder.
   */
  private static final class Builder implements HomeworkComponent.Builder {
    private SubjectViewContract homeworkModule;

    private AppComponent appComponent;

    @Override
    public HomeworkComponent.Builder homeworkModule(SubjectViewContract homeworkModule) {
      setHomeworkModule(homeworkModule);
      return this;
    }

    public Builder setHomeworkModule(SubjectViewContract homeworkModule) {
      this.homeworkModule = Preconditions.checkNotNull(homeworkModule);
      return this;
    }

    @Override
    public HomeworkComponent.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeworkComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; for
      // example, build() with only the AppComponent set fails on SubjectViewContract before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(homeworkModule, SubjectViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeworkComponent(appComponent, homeworkModule);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get, with no caching, and throws
   * NullPointerException with the message below if it gets null. The nested providers after it
   * work the same way.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson source, passed only to the model factory.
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

  /**
   * Application source, passed to both the model factory and the presenter factory.
   */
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

  /**
   * Error handler source, passed only to the presenter factory.
   */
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

  /**
   * Image loader source, passed only to the presenter factory.
   */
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
   * App manager source, passed only to the presenter factory.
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
