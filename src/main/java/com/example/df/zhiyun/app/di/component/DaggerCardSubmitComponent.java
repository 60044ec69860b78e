/*
 * Builds the object graph for the photo answer-sheet screen: the builder collects the AppComponent
 * and the view, and the constructor turns them into providers. Application services are fetched
 * from the AppComponent on every request, while the model, the "url" extra, the presenter and the
 * progress HUD are memoized with DoubleCheck, so each is made at most once per component. inject()
 * is what first creates the presenter and HUD, so the view must by then be the CardSubmitActivity
 * whose intent carries the extra.
 */
package com.example.df.zhiyun.app.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.df.zhiyun.core.mvp.contract.CardSubmissionModel;
import com.example.df.zhiyun.core.mvp.contract.CardSubmissionView;
import com.example.df.zhiyun.di.component5.CardSubmitComponent;
import com.example.df.zhiyun.mvp.contract3.BitmapView;
import com.example.df.zhiyun.paper.mvp.presenter.CardSubmitPresenter;
import com.example.df.zhiyun.paper.mvp.presenter.CardSubmitPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivity;
import com.example.df.zhiyun.paper.mvp.ui.activity.CardSubmitActivityInjector;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.zhiyun.paper.mvp.model.CardSubmitModelFactory;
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
 * The CardSubmitComponent of the photo answer-sheet screen (CardSubmitActivity), written out by
 * hand: builder().appComponent(..).module(view).build().inject(..). The presenter gets the scanned
 * text from the "url" extra.
 */
@SuppressWarnings("unchecked")
public final class DaggerCardSubmitComponent implements CardSubmitComponent {
  private final Provider<CardSubmitPresenter> presenter;

  private final Provider<KProgressHUD> hud;

  private DaggerCardSubmitComponent(final AppComponent appComponent, BitmapView viewParam) {
    // The BitmapView is cast to CardSubmissionView here, so a view that lacks that interface fails
    // with ClassCastException when build() runs, not later at injection.
    Provider<CardSubmissionView> view = InstanceFactory.create((CardSubmissionView) viewParam);
    // Each lambda asks the AppComponent again on every get(); a null answer throws
    // NullPointerException with this message instead of reaching the presenter.
    Provider<Application> application = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandler = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoader = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManager = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<CardSubmissionModel> model = DoubleCheck.provider((Provider) CardSubmitModelFactory.create(
        appComponent::repositoryManager, appComponent::gson, application));
    // Read lazily: the intent is only consulted when the presenter is first created, and the view
    // must be an Activity for the cast to hold.
    Provider<String> url = DoubleCheck.provider(() -> IntentUtils.getStringExtra(((Activity) view.get()).getIntent(), "url"));
    this.presenter = DoubleCheck.provider(CardSubmitPresenterFactory.create(model, view, rxErrorHandler, application,
        imageLoader, appManager, url));
    // The HUD takes the view as its Context; it spins without a progress value, cannot be
    // cancelled by the user and dims the screen behind it by half.
    this.hud = DoubleCheck.provider(() -> KProgressHUD.create((Context) view.get())
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        .setCancellable(false)
        .setAnimationSpeed(2)
        .setDimAmount(0.5f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CardSubmitActivity activity) {
    // Both providers are memoized, so calling inject twice on one component hands the same
    // presenter and HUD to each activity.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    CardSubmitActivityInjector.injectProgressHud(activity, hud.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BitmapView view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(BitmapView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerCardSubmitComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, BitmapView.class);
      return new DaggerCardSubmitComponent(appComponent, view);
    }
  }
}
