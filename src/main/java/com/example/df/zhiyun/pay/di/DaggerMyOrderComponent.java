/*
 * Builds the dependency graph for one MyOrderActivity and hands it its presenter. The builder
 * collects the view and the app-wide AppComponent, and both are required. build passes them to the
 * private constructor. The constructor wires a model from the app's repository manager, Gson and
 * Application, then a presenter from that model, the view and the app's error handler, image
 * loader and app manager. Model and presenter are each wrapped in DoubleCheck, so within one
 * component each is created once on first use and then reused. inject triggers that creation and
 * stores the presenter in the activity's mPresenter field.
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

import com.example.df.zhiyun.pay.mvp.contract.IMyOrderModel;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderView;
import com.example.df.zhiyun.pay.mvp.model.MyOrderModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.MyOrderPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.MyOrderPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.activity.MyOrderActivity;

/** Component for one MyOrderActivity: its presenter. */
public final class DaggerMyOrderComponent implements MyOrderComponent {
  private final Provider<MyOrderPresenter> presenterProvider;

  private DaggerMyOrderComponent(AppComponent appComponent, IMyOrderView view) {
    // The AppComponent getters are passed as method references, so each one is read only when the
    // factory calls get, not here.
    Provider<IMyOrderModel> model = DoubleCheck.provider(MyOrderModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    this.presenterProvider = DoubleCheck.provider(MyOrderPresenterFactory.create(model, InstanceFactory.create(view), appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  /**
   * Callers must call setView and setAppComponent before build; builder() itself checks nothing.
   */
  public static MyOrderComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyOrderActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements MyOrderComponent.Builder {
    private IMyOrderView view;
    private AppComponent appComponent;

    @Override
    public Builder setView(IMyOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyOrderComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming the missing type;
      // the setters already reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(view, IMyOrderView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyOrderComponent(appComponent, view);
    }
  }
}
