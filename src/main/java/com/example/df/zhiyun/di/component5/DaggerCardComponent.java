/*
 * Wires CardActivity from an AppComponent and a QuestionListView. The Builder validates both, the
 * private constructor runs initialize() once, and inject() then sets the activity's presenter,
 * progress HUD, adapter and layout manager. Six nested provider classes fetch shared services from
 * the AppComponent on every get(). Every other provider except the view is wrapped in DoubleCheck,
 * so it is built lazily on first use and reused for the life of the component. This includes the
 * card id, page index, page size and type values that factories derive from the view.
 */
package com.example.df.zhiyun.di.component5;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.di.module4.CardAdapterFactory;
import com.example.df.zhiyun.di.module4.CardGroupIdFactory;
import com.example.df.zhiyun.homework.di.module.CardIdFactory;
import com.example.df.zhiyun.homework.di.module.CardLayoutManagerFactory;
import com.example.df.zhiyun.homework.di.module.CardProgressHudFactory;
import com.example.df.zhiyun.homework.di.module.CardSubtitleFactory;
import com.example.df.zhiyun.homework.di.module.CardTitleFactory;
import com.example.df.zhiyun.homework.di.module.CardTypeFactory;
import com.example.df.zhiyun.homework.di.module.PageIndexFactory;
import com.example.df.zhiyun.mvp.contract3.QuestionListView;
import com.example.zhiyun.paper.mvp.model.CardModel;
import com.example.zhiyun.paper.mvp.model.CardModelFactory;
import com.example.df.zhiyun.paper.mvp.presenter.CardPresenter;
import com.example.df.zhiyun.paper.mvp.presenter.CardPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardActivityInjector;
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
 * Covers the raw Provider casts of the model and view handed to CardPresenterFactory.
 */
@SuppressWarnings("unchecked")
public final class DaggerCardComponent implements CardComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<CardModel> cardModel;

  private Provider<QuestionListView> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<String> title;

  private Provider<String> subtitle;

  /**
   * Card id, page index, page size and type are each computed once from the view and then cached.
   * A later change on the view is not seen by this component.
   */
  private Provider<Long> cardId;

  private Provider<Integer> pageIndex;

  /**
   * This slot is filled by CardGroupIdFactory, so that factory decides the value the presenter
   * receives as page size.
   */
  private Provider<Integer> pageSize;

  private Provider<Integer> type;

  private Provider<CardPresenter> presenter;

  private Provider<KProgressHUD> progressHud;

  private Provider<BaseMultiItemQuickAdapter> adapter;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private DaggerCardComponent(AppComponent appComponentParam, QuestionListView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Returns a fresh Builder typed as the interface; each built component keeps its own cached
   * objects.
   */
  public static CardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills every Provider field once, in dependency order. Each factory receives the field's
   * current value, so the view must be assigned before the title, subtitle, id, page and type
   * factories, and they must come before the presenter. Otherwise a null provider is captured and
   * fails on the first get().
   */
  private void initialize(final AppComponent appComponentParam, final QuestionListView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Lazy and single per component: the model is first built when the presenter is created, and
    // later requests reuse it.
    this.cardModel = DoubleCheck.provider(CardModelFactory.create(repositoryManager, gson, application));

    // Serves back exactly the view given to the builder to every factory that takes it.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.title = DoubleCheck.provider(CardTitleFactory.create(view));
    this.subtitle = DoubleCheck.provider(CardSubtitleFactory.create(view));
    this.cardId = DoubleCheck.provider(CardIdFactory.create(view));
    this.pageIndex = DoubleCheck.provider(PageIndexFactory.create(view));
    this.pageSize = DoubleCheck.provider(CardGroupIdFactory.create(view));
    this.type = DoubleCheck.provider(CardTypeFactory.create(view));
    // Twelve arguments are matched by position. pageIndex, pageSize and type are all
    // Provider<Integer>, and title and subtitle are both Provider<String>, so a swap among them
    // compiles but feeds the presenter the wrong values. Model and view go in raw to fit the
    // factory's parameters.
    this.presenter = DoubleCheck.provider(CardPresenterFactory.create((Provider) cardModel, (Provider) view, rxErrorHandler, application, imageLoader, appManager, title, subtitle, cardId, pageIndex, pageSize, type));
    this.progressHud = DoubleCheck.provider(CardProgressHudFactory.create(view));
    // Takes no inputs, so the adapter depends on neither the view nor the AppComponent.
    this.adapter = DoubleCheck.provider(CardAdapterFactory.create());
    this.layoutManager = DoubleCheck.provider(CardLayoutManagerFactory.create(view));
  }

  @Override
  public void inject(CardActivity cardActivity) {
    injectCardActivity(cardActivity);
  }

  private CardActivity injectCardActivity(CardActivity instance) {
    // Fetching the presenter first may build the model and all the view-derived values. The three
    // activity-specific fields are set after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    CardActivityInjector.injectProgressHud(instance, progressHud.get());
    CardActivityInjector.injectAdapter(instance, adapter.get());
    CardActivityInjector.injectLayoutManager(instance, layoutManager.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null and overwrite on repeat calls. build() throws
   * IllegalStateException unless both the view and the AppComponent were set.
   */
  private static final class Builder implements CardComponent.Builder {
    private QuestionListView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(QuestionListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public CardComponent build() {
      Preconditions.checkBuilderRequirement(module, QuestionListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCardComponent(appComponent, module);
    }
  }

  /**
   * Each get() calls the AppComponent again and throws NullPointerException with the given message
   * on a null result. The sibling provider classes below behave the same way for their own
   * methods.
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
