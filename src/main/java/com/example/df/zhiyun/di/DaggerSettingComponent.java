/*
 * Supplies a SettingActivity with a presenter and a KProgressHUD, both from providers cached for
 * the lifetime of this component. Construction only links providers. The model is built from
 * AppComponent services when the presenter is first requested, and the HUD is made from the view
 * on its first request. Injecting a second activity through the same component would give it the
 * same presenter and HUD.
 */
package com.example.df.zhiyun.di;

import android.app.Application;

import com.example.df.zhiyun.contract4.CourseModelContract;
import com.example.df.zhiyun.contract4.CourseViewContract;
import com.example.df.zhiyun.di.help.ProvideViewHudFactory;
import com.example.df.zhiyun.setting.mvp.presenter.SettingPresenter;
import com.example.df.zhiyun.setting.mvp.presenter.SettingPresenter_Factory;
import com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity;
import com.example.df.zhiyun.setting.mvp.ui.activity.SettingActivity_MembersInjector;
import com.example.zhiyun.setting.mvp.model.SettingModel_Factory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires a SettingActivity to its presenter (SettingModel, SettingPresenter) and its loading HUD,
 * built from the given view and the app-level component.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private Provider<CourseViewContract> view;

  /**
   * Holds one model per component; the raw cast hides the factory's own type parameter.
   */
  private Provider<CourseModelContract> model;

  private Provider<SettingPresenter> presenter;

  /**
   * Built by ProvideViewHudFactory from the view provider alone, so it needs nothing from the
   * AppComponent.
   */
  private Provider<KProgressHUD> hud;

  private DaggerSettingComponent(AppComponent appComponentParam, CourseViewContract viewParam) {
    this.view = InstanceFactory.create(viewParam);
    this.model = DoubleCheck.provider((Provider) SettingModel_Factory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    // Takes the model field, so model must already be assigned. The four trailing method
    // references are read only when the presenter is first built.
    this.presenter = DoubleCheck.provider(SettingPresenter_Factory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
    this.hud = DoubleCheck.provider(ProvideViewHudFactory.create(view));
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SettingActivity activity) {
    // The presenter goes in first, then the progress HUD. Each get() creates its object the first
    // time and returns the same one on later calls.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    SettingActivity_MembersInjector.injectProgressHud(activity, hud.get());
  }

  private static final class Builder implements SettingComponent.Builder {
    private CourseViewContract view;

    private AppComponent appComponent;

    @Override
    public Builder view(CourseViewContract view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public SettingComponent build() {
      // Fails with IllegalStateException if either setter was never called, before any provider is
      // wired.
      checkBuilderRequirement(view, CourseViewContract.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(appComponent, view);
    }
  }
}
