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

/**
 * Wires WordsTrainActivity for one BookView. App-wide objects come from the app component; screen
 * objects come from the module and the provider3 factories.
 */
public final class DaggerWordsTrainComponent implements WordsTrainActivityComponent {
  private f.a.a_2<com.jess.arms.c.k> uiCacheProvider ;
  private f.a.a_2<Gson> gsonProvider ;
  private f.a.a_2<Application> applicationProvider ;
  private f.a.a_2<WordsTrainModel> wordsTrainModel ;
  private f.a.a_2<BookView> trainModuleProvider ;
  private f.a.a_2<RxErrorHandler> errorHandlerProvider ;
  private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider ;
  private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider ;
  private f.a.a_2<BaseQuickAdapter> adapterProvider ;
  private f.a.a_2<String> titleProvider ;
  private f.a.a_2<WordsTrainPresenter> presenterProvider ;
  private f.a.a_2<RecyclerView.LayoutManager> layoutManagerProvider ;
  private f.a.a_2<RecyclerView.ItemDecoration> itemDecorationProvider ;

  private DaggerWordsTrainComponent(com.jess.arms.a.a.a_2 appComponent, BookView module) {
    initialize(appComponent, module);
  }

  public static WordsTrainActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory receives provider fields, and those stay null until assigned, so
   * every provider must be set before the line that passes it on.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final BookView module) {
    this.uiCacheProvider = new CacheProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model reads the cache, Gson and Application providers assigned just above.
    this.wordsTrainModel = c.c.a_2.b(WordsTrainModelFactory.create(uiCacheProvider, gsonProvider, applicationProvider));
    // Every screen-level factory below reads the view through this provider.
    this.trainModuleProvider = c.c.c_2.a(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new ComponentDProvider(appComponent);
    this.adapterProvider = c.c.a_2.b(WordsTrainAdapterFactory.getInstance());
    this.titleProvider = c.c.a_2.b(WordsTrainIdFactory.create(trainModuleProvider));
    // The adapter and title providers must already exist here. The raw cast only drops the model
    // provider's generic type.
    this.presenterProvider = c.c.a_2.b(WordsTrainPresenter_Factory.create((f.a.a_2) wordsTrainModel, trainModuleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, titleProvider));
    this.layoutManagerProvider = c.c.a_2.b(WordsTrainLayoutManagerFactory.create(trainModuleProvider));
    this.itemDecorationProvider = c.c.a_2.b(WordsTrainItemDecorationFactory.create(trainModuleProvider));
  }

  /**
   * The presenter goes in first, then the adapter, layout manager and decoration, all taken from
   * the providers set in initialize.
   */
  private WordsTrainActivity injectWordsTrainActivity(WordsTrainActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    // This is the same adapterProvider the presenter was given.
    BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    return instance;
  }

  /**
   * Each call draws from the same provider fields built once in the constructor.
   */
  @Override
  public void inject(WordsTrainActivity activity) {
    injectWordsTrainActivity(activity);
  }

  /**
   * Holds the view and the app component until build() passes both to the constructor.
   */
  private static final class Builder implements WordsTrainActivityComponent.Builder {
    private BookView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder module(BookView module) {
      this.module = c.c.d_2.a(module);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = c.c.d_2.a(appComponent);
      return this;
    }

    @Override
    public WordsTrainActivityComponent build() {
      // Both values go straight to the constructor, which wires every provider from them.
      c.c.d_2.a(module, BookView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerWordsTrainComponent(appComponent, module);
    }
  }

  /**
   * Each app-level provider calls into appComponent on every get(), so appComponent must not be
   * null.
   */
  private static class CacheProvider implements f.a.a_2<com.jess.arms.c.k> {
    private final com.jess.arms.a.a.a_2 appComponent;

    CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.k get() {
      return c.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements f.a.a_2<Gson> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return c.c.d_2.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements f.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.c.d_2.a(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ComponentDProvider implements f.a.a_2<com.jess.arms.c.f_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ComponentDProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.f_2 get() {
      return c.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
