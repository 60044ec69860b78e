/*
 * Builds the objects for one RegisterActivity and hands them over. The area id and the role id are
 * read from the view and passed into the presenter, alongside the model and the app-level
 * services. The hud goes straight to the activity. Memoized providers make each object at most
 * once per component, on first use. The constructor order matters because the presenter factory
 * captures the fields set before it.
 */
package com.example.df.zhiyun.di.login;

import android.app.Application;

import com.example.df.zhiyun.contract.DurationView;
import com.example.df.zhiyun.contract.ReportModel;
import com.example.df.zhiyun.login.mvp.model.RegisterModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.RegisterPresenter;
import com.example.df.zhiyun.login.mvp.presenter.RegisterPresenterFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.RegisterActivity;
import com.example.df.zhiyun.di.module2.AreaIdFactory;
import com.example.df.zhiyun.di.module2.RegisterHudFactory;
import com.example.df.zhiyun.di.module2.RegisterRoleIdFactory;
import com.example.df.zhiyun.login.mvp.ui.activity.RegisterActivityMembersInjector;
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
 * Wires a RegisterActivity to its presenter, loading hud and the chosen area and role, built from
 * the given view and the app-level component. Each DoubleCheck-wrapped object is created at most
 * once per component instance.
 */
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<DurationView> view;

  private Provider<ReportModel> model;

  private Provider<RegisterPresenter> presenter;

  private Provider<Integer> areaId;

  private Provider<Integer> roleId;

  private Provider<KProgressHUD> hud;

  /**
   * No appComponent field here: inject() needs only the presenter and the hud, so the app
   * component is used only while the providers are wired.
   */
  private DaggerRegisterComponent(AppComponent appComponentParam, DurationView viewParam) {
    this.view = InstanceFactory.create(viewParam);
    // The raw cast fits the factory to the ReportModel field without a compile-time check. The
    // repository manager, Gson and Application are fetched at get() time.
    this.model = DoubleCheck.provider((Provider) RegisterModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    // Both ids come from the view once, at the first get(), and stay fixed for this component's
    // life.
    this.areaId = DoubleCheck.provider(AreaIdFactory.create(view));
    this.roleId = DoubleCheck.provider(RegisterRoleIdFactory.create(view));
    // Captures model, view, areaId and roleId as they stand now, so those four must be assigned
    // above.
    this.presenter = DoubleCheck.provider(RegisterPresenterFactory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager,
        areaId, roleId));
    // Memoized, so one component always supplies the same hud.
    this.hud = DoubleCheck.provider(RegisterHudFactory.create(view));
  }

  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RegisterActivity activity) {
    // The presenter is created on the first inject(). A second inject() on the same component
    // shares it between both activities.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    RegisterActivityMembersInjector.injectLoadingHud(activity, hud.get());
  }

  private static final class Builder implements RegisterComponent.Builder {
    private DurationView view;

    private AppComponent appComponent;

    @Override
    public Builder view(DurationView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public RegisterComponent build() {
      // Throws IllegalStateException naming the missing type when view() or appComponent() was
      // skipped.
      checkBuilderRequirement(view, DurationView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(appComponent, view);
    }
  }
}
