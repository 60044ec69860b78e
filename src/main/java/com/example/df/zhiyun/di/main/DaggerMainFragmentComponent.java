/*
 * Builds the objects for one MainFragmentFragment. The model, RxPermissions and a book adapter go
 * into the presenter; the presenter and the same adapter go into the fragment. The adapter is
 * built over a memoized list of SpecialBook. Every provider here except the view is memoized, so
 * each object is made at most once per component. The constructor order is what lets each factory
 * capture providers already set above it.
 */
package com.example.df.zhiyun.di.main;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.home.mvp.contract.AreaSelectContract;
import com.example.df.zhiyun.home.mvp.contract.MainPageContract;
import com.example.df.zhiyun.main.mvp.model.MainFragmentModelFactory;
import com.example.df.zhiyun.main.mvp.presenter.MainFragmentPresenter;
import com.example.df.zhiyun.main.mvp.presenter.MainFragmentPresenterFactory;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentAdapterInjector;
import com.example.df.zhiyun.main.mvp.ui.fragment.MainFragmentFragment;
import com.example.df.zhiyun.mvp.model.entity.SpecialBook;
import com.example.zhiyun.special.di.BookSpecialAdapterFactory;
import com.example.zhiyun.special.di.RxPermissionsFactory;
import com.example.zhiyun.special.di.SpecialBookListFactory;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires MainFragmentFragment to its presenter, model, permissions and book adapter. The adapter is
 * one instance: the presenter fills it and the fragment shows it.
 */
public final class DaggerMainFragmentComponent implements MainFragmentComponent {
  private Provider<AreaSelectContract> view;

  private Provider<MainPageContract> model;

  private Provider<RxPermissions> rxPermissions;

  private Provider<List<SpecialBook>> specialBookList;

  private Provider<BaseQuickAdapter> adapter;

  private Provider<MainFragmentPresenter> presenter;

  private DaggerMainFragmentComponent(AppComponent appComponentParam, AreaSelectContract viewParam) {
    this.view = InstanceFactory.create(viewParam);
    // The raw cast fits the model factory to the MainPageContract field without a compile-time
    // type check. The app component is read only when get() runs.
    this.model = DoubleCheck.provider((Provider) MainFragmentModelFactory.create(
        (Provider<IRepositoryManager>) appComponentParam::repositoryManager,
        (Provider<Gson>) appComponentParam::gson,
        (Provider<Application>) appComponentParam::application));
    // Built from this component's view, and made once at the first get().
    this.rxPermissions = DoubleCheck.provider(RxPermissionsFactory.create(view));
    // getInstance() returns a shared factory rather than a new one. The DoubleCheck wrapper still
    // keeps one list per component.
    this.specialBookList = DoubleCheck.provider(SpecialBookListFactory.getInstance());
    // Must follow specialBookList, which it captures. The adapter and the presenter's data then
    // refer to the same list.
    this.adapter = DoubleCheck.provider(BookSpecialAdapterFactory.create(specialBookList));
    // Uses the adapter provider set just above, so the presenter and the fragment receive the same
    // memoized adapter.
    this.presenter = DoubleCheck.provider(MainFragmentPresenterFactory.create(model, view,
        (Provider<RxErrorHandler>) appComponentParam::rxErrorHandler,
        (Provider<Application>) appComponentParam::application,
        (Provider<ImageLoader>) appComponentParam::imageLoader,
        (Provider<AppManager>) appComponentParam::appManager,
        rxPermissions, adapter));
  }

  public static MainFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainFragmentFragment fragment) {
    // Creates the presenter on the first call, and the adapter with it, because the presenter
    // factory pulls the adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter.get());
    // Returns the adapter the presenter already holds, so rows the presenter adds to it appear in
    // the fragment.
    MainFragmentAdapterInjector.injectAdapter(fragment, adapter.get());
  }

  private static final class Builder implements MainFragmentComponent.Builder {
    private AreaSelectContract view;

    private AppComponent appComponent;

    @Override
    public Builder view(AreaSelectContract view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainFragmentComponent build() {
      // Throws IllegalStateException if view() or appComponent() was skipped. A null passed to
      // either setter has already failed with NullPointerException.
      checkBuilderRequirement(view, AreaSelectContract.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainFragmentComponent(appComponent, view);
    }
  }
}
