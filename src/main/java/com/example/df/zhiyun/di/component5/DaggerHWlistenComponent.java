/*
 * Wires one listening fragment from the app component and its ExamView. The constructor only
 * stores the inputs. Each inject builds one model and one presenter and sets only the presenter on
 * the fragment. No adapter or decoration is provided, and nothing is cached between calls.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.ExamView;
import com.example.df.zhiyun.paper.mvp.presenter.HWlistenPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWlistenFragment;
import com.example.zhiyun.paper.mvp.model.HWlistenModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWlistenFragment, a listening page: its presenter and the model that fetches the recording.
 */
public final class DaggerHWlistenComponent {
  private final AppComponent appComponent;

  private final ExamView view;

  /**
   * Only stores the inputs; the model and presenter are made in inject.
   */
  private DaggerHWlistenComponent(AppComponent appComponent, ExamView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HWlistenFragment fragment) {

    // A new presenter and model are made on every call. The app services are passed as method
    // references, so they are read from appComponent only when the factories call get.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWlistenPresenterFactory.create(
        HWlistenModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager).get());
  }

  /**
   * Both setters reject null. build throws IllegalStateException if either is missing.
   */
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

    public DaggerHWlistenComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ExamView.class);
      return new DaggerHWlistenComponent(appComponent, view);
    }
  }
}
