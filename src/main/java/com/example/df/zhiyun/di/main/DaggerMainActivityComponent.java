/*
 * Builds the presenter for one MainActivity and injects it. The builder collects the view and the
 * app component, and the constructor wires the view, the model and the presenter as providers. The
 * model and the presenter are memoized: each is made once per component, at the first get(). The
 * presenter factory captures the model and view fields when it is created, so they must be
 * assigned first.
 */
package com.example.df.zhiyun.di.main;

import android.app.Application;

import com.example.df.zhiyun.home.mvp.contract.BookSpecialPresenter;
import com.example.df.zhiyun.home.mvp.contract.BookSpecialView;
import com.example.df.zhiyun.main.mvp.model.MainModelFactory;
import com.example.df.zhiyun.main.mvp.presenter.MainPresenter;
import com.example.df.zhiyun.main.mvp.presenter.MainPresenterFactory;
import com.example.df.zhiyun.main.mvp.ui.activity.MainActivity;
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
 * Wires MainActivity to its presenter (MainPresenter, model MainModel), built from the given view
 * and the app-level component.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<BookSpecialPresenter> view;

  private Provider<BookSpecialView> model;

  private Provider<MainPresenter> presenter;

  /**
   * The app component is not stored, because inject() needs only the presenter. It is used here
   * only through method references.
   */
  private DaggerMainActivityComponent(AppComponent appComponentParam, BookSpecialPresenter viewParam) {
    // Throws NullPointerException for a null view, though the builder has already rejected one.
    this.view = InstanceFactory.create(viewParam);
    // The raw cast fits the model factory to the BookSpecialView field with no compile-time type
    // match. The method references call the app component at get() time.
    this.model = DoubleCheck.provider((Provider) MainModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    this.presenter = DoubleCheck.provider(MainPresenterFactory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager));
  }

  public static MainActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainActivity activity) {
    // The first call builds the presenter, and the model through it. Later calls on the same
    // component give the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static final class Builder implements MainActivityComponent.Builder {
    private BookSpecialPresenter view;

    private AppComponent appComponent;

    @Override
    public Builder view(BookSpecialPresenter view) {
      // A null view fails here with NullPointerException, before build() runs.
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainActivityComponent build() {
      // Throws IllegalStateException if either setter was never called. Setting a value twice
      // keeps the last one.
      checkBuilderRequirement(view, BookSpecialPresenter.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainActivityComponent(appComponent, view);
    }
  }
}
