/*
 * Builds the object graph for the guide screen. The Builder collects a GuideView and an
 * AppComponent, and build() verifies that both are present before it calls the private
 * constructor. The constructor links the model and the presenter providers to the services of the
 * app component. inject() gives the activity its presenter, which is created on the first call.
 */
package com.example.df.zhiyun.auth.di.component;

import com.example.df.zhiyun.di.login.GuideComponent;

import android.app.Application;

import com.example.df.zhiyun.contract.GuideView;
import com.example.df.zhiyun.contract.GuideContract;
import com.example.df.zhiyun.login.mvp.model.GuideModelFactory;
import com.example.df.zhiyun.login.mvp.presenter.GuidePresenter;
import com.example.df.zhiyun.login.mvp.presenter.GuidePresenter_Factory;
import com.example.df.zhiyun.login.mvp.ui.activity.GuideActivity;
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
 * Wires a GuideActivity to its presenter, built from the given view and the app-level component.
 * Each DoubleCheck-wrapped object is created at most once per component instance.
 */
public final class DaggerGuideComponent implements GuideComponent {
  /**
   * Always returns the single GuideView handed to the builder.
   */
  private Provider<GuideView> view;

  /**
   * Typed as GuideContract. The model factory is adapted to this type through a raw Provider cast.
   */
  private Provider<GuideContract> model;

  private Provider<GuidePresenter> presenter;

  private DaggerGuideComponent(AppComponent appComponentParam, GuideView viewParam) {
    // The view object is wrapped as it is and is not copied.
    this.view = InstanceFactory.create(viewParam);
    // Method references delay each app service lookup until the model is first built.
    this.model = DoubleCheck.provider((Provider) GuideModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    // Order matters here: the presenter factory reads the model and view fields as they stand, so
    // both must already be set.
    this.presenter = DoubleCheck.provider(GuidePresenter_Factory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
  }

  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GuideActivity activity) {
    // The first call builds the model and the presenter. Later injects on this component get the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static final class Builder implements GuideComponent.Builder {
    private GuideView view;

    private AppComponent appComponent;

    @Override
    public Builder view(GuideView view) {
      // A null view fails at once in the setter.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null app component fails here, not in build().
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuideComponent build() {
      // Calling build() before both setters throws an IllegalStateException that names the absent
      // type.
      checkBuilderRequirement(view, GuideView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(appComponent, view);
    }
  }
}
