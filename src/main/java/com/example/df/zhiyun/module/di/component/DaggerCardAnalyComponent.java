/*
 * Creates scoped providers for CardAnalyActivity's presenter, HUD, layout manager and adapter once
 * per component, and inject hands out their values. initialize wraps the AppComponent getters in
 * null-checking providers and wraps the view in an instance provider. From these it derives one
 * model and seven view-backed values, all of which feed the presenter factory. Every stored
 * provider is a DoubleCheck, so each object is made on its first get and reused afterwards.
 */
package com.example.df.zhiyun.module.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.contract3.AnswerView;
import com.example.df.zhiyun.contract3.PaperAnswerModel;
import com.example.df.zhiyun.di.provider2.ActivityCountFactory;
import com.example.df.zhiyun.di.provider2.ActivityGroupIdFactory;
import com.example.df.zhiyun.di.provider2.ActivityHudFactory;
import com.example.df.zhiyun.di.provider2.ActivityLayoutManagerFactory;
import com.example.df.zhiyun.di.provider2.ActivityPaperIdFactory;
import com.example.df.zhiyun.di.provider2.ActivityStudentIdFactory;
import com.example.df.zhiyun.di.provider2.ActivitySubjectIdFactory;
import com.example.df.zhiyun.di.provider2.ActivityTeachSystemIdFactory;
import com.example.df.zhiyun.di.provider2.ActivityTypeFactory;
import com.example.df.zhiyun.di.provider2.AdapterFactory;
import com.example.df.zhiyun.preview.mvp.model.CardAnalyModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.CardAnalyPresenter;
import com.example.df.zhiyun.preview.mvp.presenter.CardAnalyPresenterFactory;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity;
import com.example.df.zhiyun.preview.mvp.ui.activity.CardAnalyActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CardAnalyActivity (the answer card of a handed-in homework) to its presenter, model, hud,
 * grid and adapter, from the view and the app-level component. The ids come from the activity's
 * extras ("teachSystemId", "paperID", "studentID", "subjectId", "type", "groupId", "count").
 */
@SuppressWarnings("unchecked")
public final class DaggerCardAnalyComponent implements CardAnalyComponent {
  /**
   * The four provider fields are assigned only in initialize, which runs once from the constructor
   * before inject can be called.
   */
  private Provider<CardAnalyPresenter> presenter;

  private Provider<KProgressHUD> hud;

  private Provider<RecyclerView.LayoutManager> layoutManager;

  private Provider<BaseQuickAdapter> adapter;

  private DaggerCardAnalyComponent(AppComponent appComponent, AnswerView viewParam) {
    initialize(appComponent, viewParam);
  }

  public static CardAnalyComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final AnswerView viewParam) {
    // These lambdas are not cached: each get calls the AppComponent method again and throws a
    // NullPointerException with this message if it returns null.
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The view object given to the Builder is reused by the presenter and by every view-backed
    // factory below.
    Provider<AnswerView> view = InstanceFactory.create(viewParam);
    // The raw cast lets the model factory serve as Provider<PaperAnswerModel>, and the class-level
    // SuppressWarnings covers the unchecked conversion. repositoryManager and gson go in as plain
    // method references, without the null check that application gets.
    Provider<PaperAnswerModel> model = DoubleCheck.provider((Provider) CardAnalyModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, application));
    // The seven view-backed providers are positional and follow appManager in the order the
    // factory's parameters expect. Reordering values of the same type would silently swap them
    // without a compile error. Each one is its own DoubleCheck, so each value is read from the
    // view at most once.
    this.presenter = DoubleCheck.provider(CardAnalyPresenterFactory.create(model, view, rxErrorHandler, application,
        imageLoader, appManager,
        DoubleCheck.provider(ActivityTeachSystemIdFactory.create(view)),
        DoubleCheck.provider(ActivityPaperIdFactory.create(view)),
        DoubleCheck.provider(ActivityStudentIdFactory.create(view)),
        DoubleCheck.provider(ActivitySubjectIdFactory.create(view)),
        DoubleCheck.provider(ActivityTypeFactory.create(view)),
        DoubleCheck.provider(ActivityGroupIdFactory.create(view)),
        DoubleCheck.provider(ActivityCountFactory.create(view))));
    // The HUD and layout manager are derived from the view on their first get. The adapter comes
    // from the shared AdapterFactory instance, but DoubleCheck still gives this component a single
    // adapter.
    this.hud = DoubleCheck.provider(ActivityHudFactory.create(view));
    this.layoutManager = DoubleCheck.provider(ActivityLayoutManagerFactory.create(view));
    this.adapter = DoubleCheck.provider(AdapterFactory.getInstance());
  }

  @Override
  public void inject(CardAnalyActivity activity) {
    // The presenter is set first, then the HUD, layout manager and adapter. A second inject on the
    // same component hands out the same four objects.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    CardAnalyActivity_MembersInjector.injectProgressHud(activity, hud.get());
    CardAnalyActivity_MembersInjector.injectLayoutManager(activity, layoutManager.get());
    CardAnalyActivity_MembersInjector.injectAdapter(activity, adapter.get());
  }

  private static final class Builder implements CardAnalyComponent.Builder {
    private AppComponent appComponent;

    private AnswerView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null value fails here with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AnswerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CardAnalyComponent build() {
      // Throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AnswerView.class);
      return new DaggerCardAnalyComponent(appComponent, view);
    }
  }
}
