/*
 * Creates the model and presenter providers once, in the constructor, and memoizes both with
 * DoubleCheck. Every inject on one component therefore sets the same presenter, which holds the
 * one model. The layout manager, adapter, HUD and title are not cached: inject makes each of them
 * from its factory on every call. All of these except the adapter are made from the view provider.
 * Builder checks the view before the AppComponent.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;

import com.example.df.zhiyun.contract5.ReportListView;
import com.example.df.zhiyun.contract5.ReportModelContract;
import com.example.df.zhiyun.di.provider3.ActivityNameFactory;
import com.example.df.zhiyun.di.provider3.HudFactory;
import com.example.df.zhiyun.di.provider3.LayoutManagerFactory;
import com.example.df.zhiyun.di.provider3.MultiItemAdapterFactory;
import com.example.df.zhiyun.words.mvp.model.CardTransModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.CardTransPresenter;
import com.example.df.zhiyun.words.mvp.presenter.CardTransPresenter_Factory;
import com.example.df.zhiyun.words.mvp.ui.activity.CardTransActivity;
import com.example.df.zhiyun.words.mvp.ui.activity.CardTransActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires the answer card to its presenter (which reads the cached questions), its layout manager,
 * multi-type adapter, progress HUD and title (the "name" extra).
 */
public final class DaggerCardTransComponent implements CardTransComponent {
  /**
   * Memoized, so the same presenter is injected however many times inject runs on this component.
   */
  private final Provider<CardTransPresenter> presenter;
  /**
   * Kept as a field because inject hands it to the layout-manager, HUD and title factories.
   */
  private final Provider<ReportListView> view;

  /**
   * The raw Provider cast around the model factory is what the suppression covers.
   */
  @SuppressWarnings("unchecked")
  private DaggerCardTransComponent(AppComponent appComponent, ReportListView viewParam) {
    this.view = InstanceFactory.create(viewParam);
    // Casting each method reference gives the lambda its Provider target type; the raw outer cast
    // then narrows the memoized provider to ReportModelContract.
    Provider<ReportModelContract> model = DoubleCheck.provider((Provider) CardTransModelFactory.create(
        (Provider<IRepositoryManager>) appComponent::repositoryManager,
        (Provider<Gson>) appComponent::gson,
        (Provider<Application>) appComponent::application));
    this.presenter = DoubleCheck.provider(CardTransPresenter_Factory.create(model, view,
        (Provider<RxErrorHandler>) appComponent::rxErrorHandler,
        (Provider<Application>) appComponent::application,
        (Provider<ImageLoader>) appComponent::imageLoader,
        (Provider<AppManager>) appComponent::appManager));
  }

  public static CardTransComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CardTransActivity activity) {
    // The presenter goes in through the base activity injector; the four fields after it use the
    // activity's own injector.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    CardTransActivity_MembersInjector.injectLayoutManager(activity, LayoutManagerFactory.create(view).get());
    // The adapter factory takes no input, so its adapter does not depend on the view.
    CardTransActivity_MembersInjector.injectAdapter(activity, MultiItemAdapterFactory.create().get());
    CardTransActivity_MembersInjector.injectProgressHud(activity, HudFactory.create(view).get());
    // The title is read through the view each time inject runs, not stored on the component.
    CardTransActivity_MembersInjector.injectTitle(activity, ActivityNameFactory.create(view).get());
  }

  private static final class Builder implements CardTransComponent.Builder {
    private ReportListView view;
    private AppComponent appComponent;

    @Override
    public Builder view(ReportListView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public CardTransComponent build() {
      // The setters reject null, and build() throws IllegalStateException naming the first missing
      // dependency.
      checkBuilderRequirement(view, ReportListView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCardTransComponent(appComponent, view);
    }
  }
}
