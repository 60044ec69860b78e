/*
 * Builds the dependency graph for one OrderPayActivity and injects its presenter and its progress
 * HUD. The builder collects the PreOrderView and the AppComponent. The constructor wires a cached
 * model from the app's repository manager, Gson and Application. It then wires a cached presenter
 * from that model, the view and the app-wide services, and a cached HUD made from the same view
 * provider. inject sets both fields on the activity.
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

import com.example.df.zhiyun.pay.di.factory.PreOrderHudFactory;
import com.example.df.zhiyun.pay.mvp.contract.PayOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.PreOrderView;
import com.example.df.zhiyun.pay.mvp.model.OrderPayModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.OrderPayPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.OrderPayPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.activity.OrderPayActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.OrderPayActivityMembersInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

/** Component for one OrderPayActivity: presenter and HUD. */
public final class DaggerOrderPayComponent implements OrderPayComponent {
  /**
   * These fields are not final but are assigned only in the constructor. Each is a DoubleCheck, so
   * repeated inject calls on this component hand over the same presenter and the same HUD.
   */
  private Provider<OrderPayPresenter> presenterProvider;
  private Provider<KProgressHUD> hudProvider;

  private DaggerOrderPayComponent(AppComponent appComponent, PreOrderView view) {
    Provider<PayOrderModel> model = DoubleCheck.provider(OrderPayModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    // One view provider is shared by the presenter and HUD factories, so both receive the activity
    // instance that was passed to setView.
    Provider<PreOrderView> viewProvider = InstanceFactory.create(view);
    this.presenterProvider = DoubleCheck.provider(OrderPayPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
    this.hudProvider = DoubleCheck.provider(PreOrderHudFactory.create(viewProvider));
  }

  public static OrderPayComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OrderPayActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // The HUD is set after the presenter. OrderPayActivity.showLoading checks progressHud for
    // null, so a call made before this line shows nothing instead of failing.
    OrderPayActivityMembersInjector.injectProgressHud(activity, hudProvider.get());
  }

  private static final class Builder implements OrderPayComponent.Builder {
    private PreOrderView view;
    private AppComponent appComponent;

    @Override
    public Builder setView(PreOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OrderPayComponent build() {
      // Each required input is checked here, so a missing one throws IllegalStateException now
      // instead of failing later inside a factory.
      Preconditions.checkBuilderRequirement(view, PreOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderPayComponent(appComponent, view);
    }
  }
}
