/*
 * Builds the dependency graph for one PayActivity: a cached presenter over a cached model, plus a
 * progress HUD and four values taken from the view. The constructor keeps the view provider as a
 * field because inject, not the constructor, creates the HUD and the value factories. These are
 * not wrapped in DoubleCheck, so each inject call asks fresh factories again. inject fills the
 * activity's mPresenter, progressHud, number, text, title and info fields, which PayActivity's
 * initData and onClick then read.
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

import com.example.df.zhiyun.pay.di.factory.PayHudFactory;
import com.example.df.zhiyun.pay.di.factory.PayIdFactory;
import com.example.df.zhiyun.pay.di.factory.PayNameFactory;
import com.example.df.zhiyun.pay.di.factory.PayOrderPriceFactory;
import com.example.df.zhiyun.pay.di.factory.PayTypeFactory;
import com.example.df.zhiyun.pay.mvp.contract.PayBaseView;
import com.example.df.zhiyun.pay.mvp.contract.PayStatusModel2;
import com.example.df.zhiyun.pay.mvp.model.PayModelFactory;
import com.example.df.zhiyun.pay.mvp.presenter.PayPresenter;
import com.example.df.zhiyun.pay.mvp.presenter.PayPresenterFactory;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivity;
import com.example.df.zhiyun.pay.mvp.ui.activity.PayActivityMembersInjector;

/** Component for one PayActivity: presenter, HUD and the item extras (id, name, price, type). */
public final class DaggerPayComponent implements PayComponent {
  private final Provider<PayPresenter> presenterProvider;
  /**
   * Kept so that inject can build its per-call factories from the same view instance the presenter
   * received.
   */
  private final Provider<PayBaseView> viewProvider;

  private DaggerPayComponent(AppComponent appComponent, PayBaseView view) {
    // The model is cached by DoubleCheck, and the method reference turns it into a plain Provider
    // for the presenter factory.
    Provider<PayStatusModel2> model = DoubleCheck.provider(PayModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    this.viewProvider = InstanceFactory.create(view);
    this.presenterProvider = DoubleCheck.provider(PayPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static PayComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PayActivity activity) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    PayActivityMembersInjector.injectProgressHud(activity, PayHudFactory.create(viewProvider).get());
    // Keep this mapping in mind when editing: the type goes into number, the id into text, the
    // name into title and the price into info. PayActivity reads the values by these field names.
    PayActivityMembersInjector.injectNumber(activity, PayTypeFactory.create(viewProvider).get());
    PayActivityMembersInjector.injectText(activity, PayIdFactory.create(viewProvider).get());
    PayActivityMembersInjector.injectTitle(activity, PayNameFactory.create(viewProvider).get());
    PayActivityMembersInjector.injectInfo(activity, PayOrderPriceFactory.create(viewProvider).get());
  }

  private static final class Builder implements PayComponent.Builder {
    private PayBaseView view;
    private AppComponent appComponent;

    @Override
    public Builder setView(PayBaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PayComponent build() {
      // Both setters must have been called; otherwise build throws IllegalStateException naming
      // the missing type.
      Preconditions.checkBuilderRequirement(view, PayBaseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPayComponent(appComponent, view);
    }
  }
}
