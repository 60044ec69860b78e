/*
 * Builds the object graph for the password-recovery screen. The Builder takes a TimeView and an
 * AppComponent, and build() checks that both were given before it calls the private constructor.
 * The constructor chains providers so that the model and the presenter draw their shared services
 * from the AppComponent. inject() then sets the presenter and the progress hud on the activity,
 * and asking for them is what first creates them.
 */
package com.example.df.zhiyun.auth.di.component;

import com.example.df.zhiyun.di.login.FindPswComponent;

import android.app.Application;

import com.example.df.zhiyun.contract.TimeView;
import com.example.df.zhiyun.contract.SmsModel;
import com.example.df.zhiyun.login.mvp.model.FindPswModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.FindPswPresenter;
import com.example.df.zhiyun.login.mvp.presenter.FindPswPresenter_Factory;
import com.example.df.zhiyun.login.mvp.ui.activity.FindPswActivity;
import com.example.df.zhiyun.di.module2.HudFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.FindPswActivityMembersInjector;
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
 * Wires a FindPswActivity to its presenter and loading hud, built from the given view and the app-
 * level component. Each DoubleCheck-wrapped object is created at most once per component instance.
 */
public final class DaggerFindPswComponent implements FindPswComponent {
  /**
   * Holds the TimeView given to the builder and returns that same object on every get().
   */
  private Provider<TimeView> view;

  /**
   * The factory's output reaches this SmsModel-typed field through a raw Provider cast.
   */
  private Provider<SmsModel> model;

  private Provider<FindPswPresenter> presenter;

  private Provider<KProgressHUD> hud;

  private DaggerFindPswComponent(AppComponent appComponentParam, TimeView viewParam) {
    // Wraps the view object itself, so the presenter and the hud both receive the exact view
    // passed to the builder.
    this.view = InstanceFactory.create(viewParam);
    // The AppComponent accessors are passed as method references, so each service is fetched only
    // when the model factory asks for it.
    this.model = DoubleCheck.provider((Provider) FindPswModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    // The model and view fields must be assigned before this line, because the presenter factory
    // captures their current provider values.
    this.presenter = DoubleCheck.provider(FindPswPresenter_Factory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
    // The hud is made from the view alone and needs nothing from the app component.
    this.hud = DoubleCheck.provider(HudFactory.create(view));
  }

  public static FindPswComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FindPswActivity activity) {
    // The first inject builds the model and the presenter. Later calls on the same component reuse
    // them.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    // The progress dialog field is filled from the memoized hud, so it is one object per
    // component.
    FindPswActivityMembersInjector.injectProgressDialog(activity, hud.get());
  }

  private static final class Builder implements FindPswComponent.Builder {
    private TimeView view;

    private AppComponent appComponent;

    @Override
    public Builder view(TimeView view) {
      // checkNotNull throws here on a null view, which reports the fault at the setter and not
      // later in build().
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public FindPswComponent build() {
      // If either setter was never called, build() throws an IllegalStateException that names the
      // missing type.
      checkBuilderRequirement(view, TimeView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPswComponent(appComponent, view);
    }
  }
}
