/*
 * Builds and injects the dependencies of QuestionStoreActivity from the AppComponent and a
 * SubjectView object passed to the builder. initialize wires the providers once.
 * AppComponent-backed providers fetch on every get, and the model, list, adapter, presenter,
 * layout manager and item decoration are memoized by DoubleCheck. inject gives the activity the
 * presenter, the adapter, the layout manager and the item decoration. The adapter provider is
 * shared with the presenter factory, so both sides work with one adapter instance per component.
 */
package com.example.df.zhiyun.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.di.factory.EntityListFactory;
import com.example.df.zhiyun.di.factory.ItemDecorationFactory;
import com.example.df.zhiyun.di.factory.LayoutManagerFactory;
import com.example.df.zhiyun.di.factory.QuestionAdapterFactory;
import com.example.df.zhiyun.mvp.contract.SubjectView;
import com.example.df.zhiyun.eq.mvp.model.QuestionStoreModel;
import com.example.df.zhiyun.eq.mvp.model.QuestionStoreModelFactory;
import com.example.df.zhiyun.eq.mvp.presenter.QuestionStorePresenter;
import com.example.df.zhiyun.eq.mvp.presenter.QuestionStorePresenterFactory;
import com.example.df.zhiyun.eq.mvp.ui.activity.QuestionStoreActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.QuestionStoreActivityInjector;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuestionStoreComponent implements QuestionStoreComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<QuestionStoreModel> modelProvider;

  /**
   * Always yields the builder-supplied SubjectView. The layout manager and item decoration are
   * built from it.
   */
  private Provider<SubjectView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached list used only as input to the adapter factory.
   */
  private Provider<List<ErrorItem>> listProvider;

  /**
   * Shared by the presenter factory and the activity injection. Because it is memoized, both see
   * the same adapter.
   */
  private Provider<BaseMultiItemQuickAdapter> adapterProvider;

  private Provider<QuestionStorePresenter> presenterProvider;

  /**
   * Memoized. Every activity injected by one component instance would receive the same
   * LayoutManager, and RecyclerView refuses a LayoutManager that is still attached to another
   * RecyclerView.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Built from the module and used only for injection into the activity.
   */
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Private; build() is the only caller, after both inputs pass their checks.
   */
  private DaggerQuestionStoreComponent(AppComponent appComponentParam, SubjectView storeModuleParam) {
    initialize(appComponentParam, storeModuleParam);
  }

  public static QuestionStoreComponent.Builder builder() {
    return new DaggerQuestionStoreComponentBuilder();
  }

  /**
   * Order of assignment is required: factories capture provider references when they are created.
   * For example, adapterProvider must exist before presenterProvider, and listProvider before
   * adapterProvider. The raw Provider cast on modelProvider is what the unchecked suppression
   * covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SubjectView storeModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(QuestionStoreModelFactory.create(repositoryManagerProvider,
        gsonProvider,
        applicationProvider));
    this.moduleProvider = InstanceFactory.create(storeModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Obtained through getInstance() with no inputs, then wrapped so the first list produced is
    // reused.
    this.listProvider = DoubleCheck.provider(EntityListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(QuestionAdapterFactory.create(listProvider));
    // Receives the adapter provider but not the layout manager or item decoration; those two reach
    // only the activity.
    this.presenterProvider =
        DoubleCheck.provider(QuestionStorePresenterFactory.create(
            (Provider) modelProvider,
            moduleProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            adapterProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory.create(moduleProvider));
    this.itemDecorationProvider =
        DoubleCheck.provider(ItemDecorationFactory.create(moduleProvider));
  }

  /**
   * Sets the presenter first, then the adapter, layout manager and item decoration. Each get
   * constructs its value only on the first call and returns the cached object afterwards.
   */
  private QuestionStoreActivity injectActivity(QuestionStoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    QuestionStoreActivityInjector.injectAdapter(instance, adapterProvider.get());
    QuestionStoreActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    QuestionStoreActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  /**
   * Sole entry point. It forwards to injectActivity and ignores the returned activity.
   */
  @Override
  public void inject(QuestionStoreActivity activity) {
    injectActivity(activity);
  }

  /**
   * Wraps one AppComponent accessor as a Provider. It calls the accessor on every get and throws
   * NullPointerException with this message if the result is null. The nested providers below share
   * this shape.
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
   * Setters reject null at once, may be called in either order, and overwrite earlier values.
   */
  private static final class DaggerQuestionStoreComponentBuilder implements QuestionStoreComponent.Builder {
    private SubjectView storeModule;

    private AppComponent appComponent;

    @Override
    public DaggerQuestionStoreComponentBuilder setModule(SubjectView module) {
      this.storeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public DaggerQuestionStoreComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuestionStoreComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was skipped; this
      // happens before any provider is wired.
      Preconditions.checkBuilderRequirement(storeModule, SubjectView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuestionStoreComponent(appComponent, storeModule);
    }
  }
}
