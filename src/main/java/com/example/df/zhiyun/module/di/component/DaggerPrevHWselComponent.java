/*
 * Stores the AppComponent and ExamView and, on each inject, builds PrevHWselFragment's presenter
 * through PrevHWselPresenterFactory, then its adapter and divider. Unlike a cached component, none
 * of these objects are kept: a second inject produces new ones. The presenter factory receives
 * providers for the model, view, error handler, application, image loader and app manager, and its
 * get is called immediately.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.provider2.PreSelModuleAdapterFactory;
import com.example.df.zhiyun.di.provider2.PreSelModuleDividerFactory;
import com.example.df.zhiyun.di.provider2.PreSelModuleListFactory;
import com.example.df.zhiyun.contract3.ExamView;
import com.example.df.zhiyun.preview.mvp.model.PrevHWselModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWselPresenterFactory;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWselFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWselFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWselFragment (an analysis page of the homework preview): its presenter and model (no backend of
 * their own), the option list's adapter (PrevHWselAdapter) and a 10dp transparent divider.
 */
public final class DaggerPrevHWselComponent {
  private final AppComponent appComponent;

  private final ExamView view;

  private DaggerPrevHWselComponent(AppComponent appComponent, ExamView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PrevHWselFragment fragment) {
    // Only the model factory is created here; the model itself is produced when the presenter
    // factory calls model::get.
    PrevHWselModelFactory model = PrevHWselModelFactory.create(appComponent::repositoryManager, appComponent::gson,
        appComponent::application);
    // The view and the AppComponent values are passed as lambdas and method references, so they
    // are read when the factory's get runs at the end of this statement.
    BaseFragment_MembersInjector.injectMPresenter(fragment, PrevHWselPresenterFactory.create(model::get, () -> view,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    // A fresh module list feeds a fresh adapter on every inject.
    PrevHWselFragment_MembersInjector.injectAdapter(fragment, PreSelModuleAdapterFactory.create(PreSelModuleListFactory.create()).get());
    // The divider is derived from the stored view through a lambda and built immediately.
    PrevHWselFragment_MembersInjector.injectItemDecoration(fragment, PreSelModuleDividerFactory.create(() -> view).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ExamView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ExamView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if either value was never set.
     */
    public DaggerPrevHWselComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ExamView.class);
      return new DaggerPrevHWselComponent(appComponent, view);
    }
  }
}
