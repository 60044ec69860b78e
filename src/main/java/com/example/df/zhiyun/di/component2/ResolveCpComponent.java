/*
 * Builds and holds the object graph for a ResolveCpFragment. The Builder takes a TaskActivityView
 * and an AppComponent, build() checks both, and initialize() wires the providers once. Shared
 * services come from the AppComponent through null-rejecting adapters. The model, presenter,
 * question list, adapter and item decoration are each created on first get() and reused for this
 * component's lifetime. inject() sets the presenter, then the adapter, then the decoration on the
 * fragment.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.provider.DecorationProvider;
import com.example.df.zhiyun.di.provider.ListProvider;
import com.example.df.zhiyun.di.provider.QuestionListProvider;
import com.example.zhiyun.machine.mvp.model.ResolveCpModel;
import com.example.zhiyun.machine.mvp.model.ResolveCpModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolveCpPresenter;
import com.example.zhiyun.machine.mvp.presenter.ResolveCpPresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveCpFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveCpFragment_MembersInjector;
import com.example.df.zhiyun.mvp.contract2.TaskActivityView;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveCpComponent implements ResolveCpComponent2 {
  private Provider<IRepositoryManager> cacheProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ResolveCpModel> modelProvider;
  /**
   * Holds the builder's view instance; both the presenter and the item decoration read it.
   */
  private Provider<TaskActivityView> view;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ResolveCpPresenter> presenterProvider;
  private Provider<List<Question>> listProvider;
  private Provider<BaseQuickAdapter> adapterProvider;
  private Provider<RecyclerView.ItemDecoration> decorationProvider;

  /**
   * Only Builder.build() calls this, after both inputs have been checked.
   */
  private ResolveCpComponent(AppComponent appComponentParam, TaskActivityView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ResolveCpComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that consumes it, so no factory captures a null
   * field. The suppression covers the raw cast of modelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final TaskActivityView viewParam) {
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized: one model per component, built from the repository manager, Gson and Application
    // providers.
    this.modelProvider =
        DoubleCheck.provider(
            ResolveCpModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Receives six providers in positional order; the list, adapter and decoration built below are
    // not among them.
    this.presenterProvider =
        DoubleCheck.provider(
            ResolveCpPresenter_Factory.create(
                (Provider) modelProvider, view, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Takes no dependencies; DoubleCheck makes it a single list for this component.
    this.listProvider = DoubleCheck.provider(QuestionListProvider.create());
    // Built from the memoized list, so the adapter and any other reader of listProvider share one
    // list instance; items added to it show up in the adapter's data.
    this.adapterProvider = DoubleCheck.provider(ListProvider.create(listProvider));
    // Derived from the view once and cached.
    this.decorationProvider = DoubleCheck.provider(DecorationProvider.create(view));
  }

  /**
   * The first get() calls here construct the presenter, list, adapter and decoration; repeated
   * injection through this component reuses those same objects.
   */
  private ResolveCpFragment injectFragment(ResolveCpFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ResolveCpFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ResolveCpFragment_MembersInjector.injectItemDecoration(instance, decorationProvider.get());
    return instance;
  }

  @Override
  public void inject(ResolveCpFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * A null view or AppComponent fails at the setter with NullPointerException; a setter that is
   * never called fails at build().
   */
  private static final class Builder implements ResolveCpComponent2.Builder {
    private TaskActivityView view;

    private AppComponent appComponent;

    public Builder setView(TaskActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ResolveCpComponent2.Builder module(TaskActivityView view) {
      setView(view);
      return this;
    }

    @Override
    public ResolveCpComponent2.Builder appComponent(AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public ResolveCpComponent2 build() {
      // Throws IllegalStateException naming the type whose setter was skipped.
      Preconditions.checkBuilderRequirement(view, TaskActivityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ResolveCpComponent(appComponent, view);
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get(), with no caching, and throws
   * NullPointerException with the message below if it is null. The other adapters in this class
   * follow the same pattern.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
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
