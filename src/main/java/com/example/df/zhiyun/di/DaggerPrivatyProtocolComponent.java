/*
 * Creates one presenter per component, and does it lazily: the constructor only chains providers
 * together, and the model and presenter are built on the first inject. The model reads the
 * repository manager, Gson and application through the AppComponent. The presenter receives that
 * model, the view and four AppComponent services. Calling inject again on the same component hands
 * the same presenter to the activity.
 */
package com.example.df.zhiyun.di;

import android.app.Application;

import com.example.df.zhiyun.contract4.ScoreModelContract;
import com.example.df.zhiyun.contract4.ScoreViewContract;
import com.example.df.zhiyun.setting.mvp.presenter.PrivatyProtocolPresenter;
import com.example.df.zhiyun.setting.mvp.presenter.PrivatyProtocolPresenter_Factory;
import com.example.df.zhiyun.setting.mvp.ui.activity.PrivatyProtocolActivity;
import com.example.zhiyun.setting.mvp.model.PrivatyProtocolModel_Factory;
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
 * Wires a PrivatyProtocolActivity to its presenter, built from the given view and the app-level
 * component.
 */
public final class DaggerPrivatyProtocolComponent implements PrivatyProtocolComponent {
  private Provider<ScoreViewContract> view;

  /**
   * Raw-typed because the model factory's provider is cast without its type parameter. DoubleCheck
   * keeps a single model for this component.
   */
  private Provider<ScoreModelContract> model;

  private Provider<PrivatyProtocolPresenter> presenter;

  private DaggerPrivatyProtocolComponent(AppComponent appComponentParam, ScoreViewContract viewParam) {
    this.view = InstanceFactory.create(viewParam);
    // Must be assigned before the presenter line, which takes this field. Each AppComponent method
    // reference here is read only when the model is first requested.
    this.model = DoubleCheck.provider((Provider) PrivatyProtocolModel_Factory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    this.presenter = DoubleCheck.provider(PrivatyProtocolPresenter_Factory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
  }

  public static PrivatyProtocolComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PrivatyProtocolActivity activity) {
    // presenter.get() creates the model and presenter on the first call and returns the cached
    // presenter afterwards.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static final class Builder implements PrivatyProtocolComponent.Builder {
    private ScoreViewContract view;

    private AppComponent appComponent;

    @Override
    public Builder view(ScoreViewContract view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public PrivatyProtocolComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was
      // skipped; null arguments were already refused by checkNotNull in the setters.
      checkBuilderRequirement(view, ScoreViewContract.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivatyProtocolComponent(appComponent, view);
    }
  }
}
