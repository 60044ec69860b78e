/*
 * Builds the objects for one IndexActivity and hands them over. The builder collects the view and
 * the app component, the constructor turns them into providers, and inject() fills the activity's
 * fields. The model, the presenter and RxPermissions are memoized, so each is made once per
 * component at its first get(). The error handler and the image loader are read from the app
 * component on every inject(). The constructor steps must stay in order, because each provider is
 * built from fields assigned above it.
 */
package com.example.df.zhiyun.di.login;

import android.app.Application;

import com.example.df.zhiyun.contract.MessageView;
import com.example.df.zhiyun.contract.UserModel;
import com.example.df.zhiyun.di.module2.PermissionsFactory;
import com.example.df.zhiyun.login.mvp.model.IndexModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.IndexPresenter;
import com.example.df.zhiyun.login.mvp.presenter.IndexPresenterFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivity;
import com.example.df.zhiyun.login.mvp.ui.activity.IndexActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires an IndexActivity to its presenter, permissions and error handler, built from the given
 * view and the app-level component.
 */
public final class DaggerIndexComponent implements IndexComponent {
  private Provider<MessageView> view;

  private Provider<UserModel> model;

  private Provider<IndexPresenter> presenter;

  private Provider<RxPermissions> rxPermissions;

  private AppComponent appComponent;

  private DaggerIndexComponent(AppComponent appComponentParam, MessageView viewParam) {
    this.appComponent = appComponentParam;
    // Wraps the view the builder already checked, so it can go wherever a Provider is expected.
    this.view = InstanceFactory.create(viewParam);
    // The raw cast lets the model factory fill the UserModel field without a compile-time type
    // match. Each method reference reads the app component only when get() is called, not now.
    this.model = DoubleCheck.provider((Provider) IndexModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    this.presenter = DoubleCheck.provider(IndexPresenterFactory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
    // Uses the same view provider, so the permissions object belongs to this component's view.
    this.rxPermissions = DoubleCheck.provider(PermissionsFactory.create(view));
  }

  public static IndexComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IndexActivity activity) {
    // The first presenter.get() creates the presenter, and the model with it. Later inject() calls
    // on the same component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    IndexActivityMembersInjector.injectRxErrorHandler(activity, appComponent.rxErrorHandler());
    IndexActivityMembersInjector.injectImageLoader(activity, appComponent.imageLoader());
    IndexActivityMembersInjector.injectRxPermissions(activity, rxPermissions.get());
  }

  private static final class Builder implements IndexComponent.Builder {
    private MessageView view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessageView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public IndexComponent build() {
      // Throws IllegalStateException naming MessageView if view() was never called, so a
      // half-built component cannot exist.
      checkBuilderRequirement(view, MessageView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexComponent(appComponent, view);
    }
  }
}
