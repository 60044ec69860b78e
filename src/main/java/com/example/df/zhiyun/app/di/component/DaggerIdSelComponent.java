/*
 * Connects IdSelActivity to IdSelPresenter. The builder takes the view and the AppComponent in
 * either order. The constructor wraps the view as a constant provider and lets AppComponent method
 * references supply the repository manager, Gson, Application, error handler, image loader and app
 * manager. The model and presenter are memoized, so repeated inject calls on one component share
 * them.
 */
package com.example.df.zhiyun.app.di.component;

import com.example.df.zhiyun.di.login.IdSelComponent;

import android.app.Application;

import com.example.df.zhiyun.contract.IdSelView;
import com.example.df.zhiyun.contract.IdSelContract;
import com.example.df.zhiyun.login.mvp.model.IdSelModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.IdSelPresenter;
import com.example.df.zhiyun.login.mvp.presenter.IdSelPresenter_Factory;
import com.example.df.zhiyun.login.mvp.ui.activity.IdSelActivity;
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
 * Wires a IdSelActivity to its presenter, built from the given view and the app-level component.
 * Each DoubleCheck-wrapped object is created at most once per component instance.
 */
public final class DaggerIdSelComponent implements IdSelComponent {
  private Provider<IdSelView> view;

  private Provider<IdSelContract> model;

  private Provider<IdSelPresenter> presenter;

  private DaggerIdSelComponent(AppComponent appComponentParam, IdSelView viewParam) {
    this.view = InstanceFactory.create(viewParam);
    // The method references run on each get(), so the AppComponent is only queried when a factory
    // actually asks; the raw Provider cast bridges the factory's provider type to
    // Provider<IdSelContract>.
    this.model = DoubleCheck.provider((Provider) IdSelModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    this.presenter = DoubleCheck.provider(IdSelPresenter_Factory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
  }

  /**
   * The Builder class is private, so callers only see the IdSelComponent.Builder interface
   * returned here.
   */
  public static IdSelComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IdSelActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static final class Builder implements IdSelComponent.Builder {
    private IdSelView view;

    private AppComponent appComponent;

    @Override
    public Builder view(IdSelView view) {
      // A null argument fails at once with NullPointerException from checkNotNull.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public IdSelComponent build() {
      // build() throws IllegalStateException if either setter was never called.
      checkBuilderRequirement(view, IdSelView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdSelComponent(appComponent, view);
    }
  }
}
