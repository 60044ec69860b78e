/*
 * Builds the graph for one DynamicCodeActivity from an AppComponent and a ToastView. The
 * constructor makes one cached model and one cached presenter, both of which read AppComponent
 * lazily through method references. inject hands the activity that presenter and a newly
 * configured progress HUD. The Builder must receive both inputs before build.
 */
package com.example.df.zhiyun.mine.di.component;

import android.content.Context;

import com.example.df.zhiyun.di.module3.DynamicCodeModel;
import com.example.df.zhiyun.di.module3.ToastView;
import com.example.df.zhiyun.my.mvp.model.DynamicCodeModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.DynamicCodeActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.DynamicCodeActivityInjector;
import com.example.zhiyun.my.mvp.presenter.DynamicCodePresenter;
import com.example.zhiyun.my.mvp.presenter.DynamicCodePresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one DynamicCodeActivity: presenter and HUD. */
public final class DaggerDynamicCodeComponent implements DynamicCodeComponent {
  private final Provider<DynamicCodePresenter> presenterProvider;
  private final Provider<ToastView> viewProvider;

  private DaggerDynamicCodeComponent(AppComponent appComponent, ToastView view) {
    // DoubleCheck caches the first get, so the component holds a single model. The method
    // references defer the AppComponent calls until then, and ::get adapts the result to
    // Provider<DynamicCodeModel>.
    Provider<DynamicCodeModel> model = DoubleCheck.provider(DynamicCodeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    this.viewProvider = InstanceFactory.create(view);
    // The presenter is cached as well, so repeated inject calls on this component reuse the same
    // presenter and model.
    this.presenterProvider = DoubleCheck.provider(DynamicCodePresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static DynamicCodeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DynamicCodeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The cast requires the ToastView given to the builder to also be a Context; otherwise a
    // ClassCastException is thrown here. The HUD is not cached, so each inject builds a new one.
    KProgressHUD hud = KProgressHUD.create((Context) viewProvider.get());
    // The HUD shows an indeterminate spinner that the user cannot dismiss, animates at double
    // speed and dims the screen behind it by half.
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    // Runs after the presenter is set, so a failing HUD cast leaves the presenter already
    // injected.
    DynamicCodeActivityInjector.injectProgressHud(activity, hud);
  }

  private static final class Builder implements DynamicCodeComponent.Builder {
    private AppComponent appComponent;
    private ToastView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with a NullPointerException rather than later at build
      // time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ToastView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DynamicCodeComponent build() {
      // Throws IllegalStateException if appComponent or view was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ToastView.class);
      return new DaggerDynamicCodeComponent(appComponent, view);
    }
  }
}
