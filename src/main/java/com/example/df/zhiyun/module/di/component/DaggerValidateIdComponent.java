/*
 * Builds and injects a ValidateIdActivity from an AppComponent and a QrCodeView. The builder
 * requires both inputs. The constructor caches the model and presenter in DoubleCheck providers
 * and holds the view in an InstanceFactory. Each inject call sets the shared presenter and then
 * creates a new progress HUD on the view, so the view must also be a Context.
 */
package com.example.df.zhiyun.module.di.component;

import android.content.Context;

import com.example.df.zhiyun.di.component3.ValidateIdComponent;
import com.example.df.zhiyun.di.module3.ParentBindModel;
import com.example.df.zhiyun.di.module3.QrCodeView;
import com.example.df.zhiyun.my.mvp.model.ValidateIdModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.ValidateIdActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ValidateIdActivityInjector;
import com.example.zhiyun.my.mvp.presenter.ValidateIdPresenter;
import com.example.zhiyun.my.mvp.presenter.ValidateIdPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one ValidateIdActivity: presenter and HUD. */
public final class DaggerValidateIdComponent implements ValidateIdComponent {
  private final Provider<ValidateIdPresenter> presenterProvider;
  private final Provider<QrCodeView> viewProvider;

  private DaggerValidateIdComponent(AppComponent appComponent, QrCodeView view) {
    Provider<ParentBindModel> model = DoubleCheck.provider(ValidateIdModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    // Kept as a field because inject needs the view again to build the HUD.
    this.viewProvider = InstanceFactory.create(view);
    this.presenterProvider = DoubleCheck.provider(ValidateIdPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static ValidateIdComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ValidateIdActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The cast throws ClassCastException unless the QrCodeView given to the builder is also a
    // Context. Unlike the cached presenter, a new HUD is built on every inject call.
    KProgressHUD hud = KProgressHUD.create((Context) viewProvider.get());
    // This sets a spinning HUD that the user cannot dismiss, animates at speed 2, and dims the
    // background by half.
    hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    hud.setCancellable(false);
    hud.setAnimationSpeed(2);
    hud.setDimAmount(0.5f);
    ValidateIdActivityInjector.setHud(activity, hud);
  }

  private static final class Builder implements ValidateIdComponent.Builder {
    private AppComponent appComponent;
    private QrCodeView view;

    @Override
    public Builder qrCodeView(QrCodeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ValidateIdComponent build() {
      // Both requirements are checked here because builder() hands out an empty builder that a
      // caller may build too early.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, QrCodeView.class);
      return new DaggerValidateIdComponent(appComponent, view);
    }
  }
}
