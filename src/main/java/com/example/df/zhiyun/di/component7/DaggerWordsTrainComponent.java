/*
 * Builds the object graph for WordsTrainActivity from an AppComponent and a BookView, then fills
 * in the activity's presenter, adapter, layout manager and item decoration. The Builder collects
 * both inputs and passes them to the private constructor, which runs initialize() once to wire
 * every provider; inject() later pulls instances from those providers. Providers wrapped in
 * DoubleCheck create their object on the first get() and return that same object afterwards, so
 * the presenter and the activity share one adapter. The nested provider classes forward each call
 * to the AppComponent and reject null results.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.di.provider3.WordsTrainAdapterFactory;
import com.example.df.zhiyun.di.provider3.WordsTrainIdFactory;
import com.example.df.zhiyun.di.provider3.WordsTrainItemDecorationFactory;
import com.example.df.zhiyun.di.provider3.WordsTrainLayoutManagerFactory;
import com.example.df.zhiyun.contract5.BookView;
import com.example.df.zhiyun.words.mvp.model.WordsTrainModel;
import com.example.df.zhiyun.words.mvp.model.WordsTrainModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.WordsTrainPresenter;
import com.example.df.zhiyun.words.mvp.presenter.WordsTrainPresenter_Factory;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsTrainActivity;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWordsTrainComponent implements WordsTrainActivityComponent {
  /**
   * Every provider field is assigned once in initialize(), which the constructor calls, so all of
   * them are non-null by the time inject() can run.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider ;
  private javax.inject.Provider<Gson> gsonProvider ;
  private javax.inject.Provider<Application> applicationProvider ;
  /**
   * DoubleCheck scoping means the model is built once per component, even if the presenter factory
   * asks for it repeatedly.
   */
  private javax.inject.Provider<WordsTrainModel> wordsTrainModel ;
  /**
   * Wraps the BookView given to the builder; InstanceFactory returns that same object on every
   * get(), and several factories below derive their values from it.
   */
  private javax.inject.Provider<BookView> trainModuleProvider ;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider ;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider ;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider ;
  private javax.inject.Provider<BaseQuickAdapter> adapterProvider ;
  private javax.inject.Provider<String> titleProvider ;
  private javax.inject.Provider<WordsTrainPresenter> presenterProvider ;
  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider ;
  private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider ;

  private DaggerWordsTrainComponent(com.jess.arms.di.component.AppComponent appComponent, BookView module) {
    initialize(appComponent, module);
  }

  public static WordsTrainActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Receives the two objects the Builder has already checked for null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final BookView module) {
    // Providers are created in dependency order: each factory keeps the provider references it is
    // handed at create() time, so a provider assigned after its consumer would be passed in as
    // null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model reads the repository manager, Gson and Application providers assigned just above.
    this.wordsTrainModel = dagger.internal.DoubleCheck.provider(WordsTrainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.trainModuleProvider = dagger.internal.InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The adapter factory takes no inputs, yet DoubleCheck still limits it to one adapter per
    // component, and both the presenter and the activity receive that adapter.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(WordsTrainAdapterFactory.getInstance());
    this.titleProvider = dagger.internal.DoubleCheck.provider(WordsTrainIdFactory.create(trainModuleProvider));
    // The presenter takes eight providers, and every one of them is assigned above this point.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(WordsTrainPresenter_Factory.create((javax.inject.Provider) wordsTrainModel, trainModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, titleProvider));
    this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(WordsTrainLayoutManagerFactory.create(trainModuleProvider));
    this.itemDecorationProvider = dagger.internal.DoubleCheck.provider(WordsTrainItemDecorationFactory.create(trainModuleProvider));
  }

  /**
   * Injects the presenter first and then the three list collaborators; because each provider used
   * here is DoubleCheck-wrapped, a second activity injected through the same component gets the
   * same presenter, adapter, layout manager and decoration objects.
   */
  private WordsTrainActivity injectWordsTrainActivity(WordsTrainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  @Override
  public void inject(WordsTrainActivity activity) {
    injectWordsTrainActivity(activity);
  }

  /**
   * Collects the BookView and the AppComponent; a setter given null throws NullPointerException at
   * once, a second call to the same setter replaces the earlier value, and build() throws
   * IllegalStateException if either value was never set.
   */
  private static final class Builder implements WordsTrainActivityComponent.Builder {
    private BookView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(BookView module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WordsTrainActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, BookView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerWordsTrainComponent(appComponent, module);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; it caches nothing, so each get() asks
   * the AppComponent again and throws NullPointerException if the answer is null.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This class and the four after it repeat the same forwarding pattern, each with its own
   * AppComponent accessor.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * initialize() does not wrap this in DoubleCheck, so the presenter factory receives whatever the
   * AppComponent returns at the moment it asks.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
