/*
 * Builds the dependency graph for one PayCenterActivity and injects its presenter and its progress
 * HUD. The constructor first binds each AppComponent getter to a named local Provider. It then
 * builds a cached model from the repository manager, Gson and Application, and a cached presenter
 * from the model, the view and the remaining app services. A cached HUD is made from the view
 * alone. The builder must receive both the PayCenterView and the AppComponent before build, and
 * inject must run before the activity uses either field.
 */
package com.example.df.zhiyun.pay.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.example.df.zhiyun.pay.di.factory.PayCenterHudFactory;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterModel2;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterView;
import com.example.df.zhiyun.pay.mvp.model.PayCenterModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.PayCenterPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.PayCenterPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayCenterActivityMembersInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

/** Component for one PayCenterActivity: presenter (model from the app's repository) and HUD. */
public final class DaggerPayCenterComponent implements PayCenterComponent {
  private Provider<PayCenterPresenter> presenterProvider;
  private Provider<KProgressHUD> hudProvider;

  private DaggerPayCenterComponent(AppComponent appComponent, PayCenterView view) {
    // These providers are method references, so nothing is read from appComponent until a factory
    // calls get.
    Provider<IRepositoryManager> repositoryManager = appComponent::repositoryManager;
    Provider<Gson> gson = appComponent::gson;
    // The same application provider feeds both the model factory and the presenter factory.
    Provider<Application> application = appComponent::application;
    // DoubleCheck caches the model, so the presenter receives a single model instance no matter
    // how often get is called.
    Provider<PayCenterModel2> model = DoubleCheck.provider(PayCenterModelFactory.create(repositoryManager, gson, application))::get;
    Provider<PayCenterView> viewProvider = InstanceFactory.create(view);
    Provider<RxErrorHandler> errorHandler = appComponent::rxErrorHandler;
    Provider<ImageLoader> imageLoader = appComponent::imageLoader;
    Provider<AppManager> appManager = appComponent::appManager;
    this.presenterProvider = DoubleCheck.provider(PayCenterPresenterFactory.create(model, viewProvider, errorHandler, application, imageLoader, appManager));
    // The HUD depends only on the view provider, so it is created independently of the presenter
    // and model.
    this.hudProvider = DoubleCheck.provider(PayCenterHudFactory.create(viewProvider));
  }

  public static PayCenterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PayCenterActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The presenter is injected first, then the HUD. Both come from DoubleCheck caches, so
    // injecting twice through this component reuses the same objects.
    PayCenterActivityMembersInjector.injectProgressHud(activity, hudProvider.get());
  }

  private static final class Builder implements PayCenterComponent.Builder {
    private PayCenterView view;
    private AppComponent appComponent;

    @Override
    public Builder setView(PayCenterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayCenterComponent build() {
      // A missing view or AppComponent throws IllegalStateException here, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(view, PayCenterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayCenterComponent(appComponent, view);
    }
  }
}
