/*
 * Wires one ExclusiveCodeActivity. The builder collects the AppComponent and the view. The
 * constructor builds a cached model and presenter from method references on the AppComponent.
 * inject then writes the presenter and a HUD into the activity.
 */
package com.example.df.zhiyun.profile.di.component;

import com.example.df.zhiyun.di.factory2.ActivityHudFactory;
import com.example.df.zhiyun.di.module3.ExclusiveCodeModel;
import com.example.df.zhiyun.di.module3.ExclusiveCodeView;
import com.example.df.zhiyun.my.mvp.model.ExclusiveCodeModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.ExclusiveCodeActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.ExclusiveCodeActivityInjector;
import com.example.zhiyun.my.mvp.presenter.ExclusiveCodePresenter;
import com.example.zhiyun.my.mvp.presenter.ExclusiveCodePresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one ExclusiveCodeActivity: presenter and HUD (ActivityHudFactory). */
public final class DaggerExclusiveCodeComponent {
  private final Provider<ExclusiveCodePresenter> presenterProvider;
  private final Provider<ExclusiveCodeView> viewProvider;

  private DaggerExclusiveCodeComponent(AppComponent appComponent, ExclusiveCodeView view) {
    // DoubleCheck keeps one model per component. The method references ask the AppComponent again
    // on each get(). The trailing ::get only adapts the cached provider's type, so the model is
    // still shared.
    Provider<ExclusiveCodeModel> model = DoubleCheck.provider(ExclusiveCodeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    // The view is wrapped as a fixed instance, shared by the presenter factory and the HUD
    // factory.
    this.viewProvider = InstanceFactory.create(view);
    // The presenter is cached too, so injecting twice through one component gives the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(ExclusiveCodePresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ExclusiveCodeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The HUD comes from a factory built on each call over the view provider, not from a cached
    // provider as the presenter does.
    ExclusiveCodeActivityInjector.setHud(activity, ActivityHudFactory.create(viewProvider).get());
  }

  public static final class Builder {
    private AppComponent appComponent;
    private ExclusiveCodeView view;

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ExclusiveCodeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both inputs must have been set; a missing one makes checkBuilderRequirement throw
     * IllegalStateException naming its class.
     */
    public DaggerExclusiveCodeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ExclusiveCodeView.class);
      return new DaggerExclusiveCodeComponent(appComponent, view);
    }
  }
}
