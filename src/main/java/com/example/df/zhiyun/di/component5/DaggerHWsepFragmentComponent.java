/*
 * Injects only the presenter. Every inject call makes a model from the repository manager, Gson
 * and application, wraps the view in a provider, and passes both to the presenter factory with
 * four more AppComponent services. The Builder is private and reached through builder(), which
 * returns the interface type.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.AnswerSheetView;
import com.example.df.zhiyun.paper.mvp.presenter.HWsepPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWsepFragment;
import com.example.zhiyun.paper.mvp.model.HWsepModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWsepFragment, a reading-material page: its presenter and the model that fetches the
 * material.
 */
public final class DaggerHWsepFragmentComponent implements HWsepFragmentComponent {
  private final AppComponent appComponent;

  private final AnswerSheetView view;

  private DaggerHWsepFragmentComponent(AppComponent appComponent, AnswerSheetView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static HWsepFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HWsepFragment fragment) {
    // Nothing is stored on the component, so each inject builds a new presenter and model.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWsepPresenterFactory.create(
        HWsepModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager).get());
  }

  private static final class Builder implements HWsepFragmentComponent.Builder {
    private AppComponent appComponent;

    private AnswerSheetView view;

    /**
     * This setter takes the view; it and setAppComponent must both be called, or build() throws
     * IllegalStateException.
     */
    @Override
    public Builder setModule(AnswerSheetView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HWsepFragmentComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AnswerSheetView.class);
      return new DaggerHWsepFragmentComponent(appComponent, view);
    }
  }
}
