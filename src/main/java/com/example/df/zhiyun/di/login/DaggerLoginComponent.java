/*
 * Builds the objects for one LoginActivity and hands them over. Two values are read from the view,
 * the re-login flag and the pre id, and they go into the presenter together with the model and the
 * app-level services. The loading hud goes straight to the activity. Each memoized provider makes
 * its object once per component, at its first get(). Assignment order in the constructor carries
 * the dependencies: view first, then the providers that read it, then the presenter, which
 * captures them.
 */
package com.example.df.zhiyun.di.login;

import android.app.Application;

import com.example.df.zhiyun.contract.CountdownView;
import com.example.df.zhiyun.contract.LoginModel2;
import com.example.df.zhiyun.login.mvp.model.LoginModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.LoginPresenter;
import com.example.df.zhiyun.login.mvp.presenter.LoginPresenterFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivity;
import com.example.df.zhiyun.di.module2.LoginHudFactory;
import com.example.df.zhiyun.di.module2.PreIdFactory;
import com.example.df.zhiyun.di.module2.ReloginFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.LoginActivityMembersInjector;
import com.kaopiz.kprogresshud.KProgressHUD;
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
 * Wires a LoginActivity to its presenter, app manager and loading hud, and the re-login extras,
 * built from the given view and the app-level component. Each DoubleCheck-wrapped object is
 * created at most once per component instance.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<CountdownView> view;

  private Provider<LoginModel2> model;

  private Provider<LoginPresenter> presenter;

  private Provider<Boolean> relogin;

  private Provider<String> preId;

  private Provider<KProgressHUD> hud;

  private AppComponent appComponent;

  private DaggerLoginComponent(AppComponent appComponentParam, CountdownView viewParam) {
    // Set first, because the relogin, preId and hud factories below capture this field.
    this.view = InstanceFactory.create(viewParam);
    // The raw cast lets the model factory's provider fill the LoginModel2 field without a
    // compile-time type match. The app component is read only when get() runs.
    this.model = DoubleCheck.provider((Provider) LoginModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    // Kept because inject() asks it for the app manager on every call.
    this.appComponent = appComponentParam;
    // Read from the view at the first get() and then fixed for this component. A second login
    // screen needs a new component to see new extras.
    this.relogin = DoubleCheck.provider(ReloginFactory.create(view));
    this.preId = DoubleCheck.provider(PreIdFactory.create(view));
    // Must follow model, relogin and preId, because the factory captures those fields now. If it
    // ran earlier it would capture nulls.
    this.presenter = DoubleCheck.provider(LoginPresenterFactory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager,
        relogin, preId));
    // Memoized, so repeated inject() calls on one component hand out the same hud.
    this.hud = DoubleCheck.provider(LoginHudFactory.create(view));
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginActivity activity) {
    // The first get() builds the presenter, which pulls the model, relogin and preId through their
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    LoginActivityMembersInjector.injectAppManager(activity, appComponent.appManager());
    LoginActivityMembersInjector.injectLoadingHud(activity, hud.get());
  }

  private static final class Builder implements LoginComponent.Builder {
    private CountdownView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CountdownView view) {
      // Throws NullPointerException at once on a null view, so the failure points at this call and
      // not at build().
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if a setter was skipped. Setters may be called more than
      // once, and the last value wins.
      checkBuilderRequirement(view, CountdownView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}
