/*
 * Stores the AppComponent and FileSaveView and, on each inject, builds PrevHWsepFragment's
 * presenter through PrevHWsepPresenterFactory. The presenter factory gets providers for the model,
 * the view and the AppComponent's error handler, application, image loader and app manager, and is
 * read immediately. Nothing is cached, so every inject gives the fragment a new presenter and
 * model.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.contract3.FileSaveView;
import com.example.df.zhiyun.preview.mvp.model.PrevHWsepModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWsepPresenterFactory;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWsepFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWsepFragment (the reading-material analysis page of the homework preview) to its
 * presenter, which downloads the material through PrevHWsepModel.
 */
public final class DaggerPrevHWsepComponent {
  private final AppComponent appComponent;

  private final FileSaveView view;

  private DaggerPrevHWsepComponent(AppComponent appComponent, FileSaveView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PrevHWsepFragment fragment) {
    // The model factory's method references defer the repositoryManager, gson and application
    // calls until model::get is invoked by the presenter factory.
    PrevHWsepModelFactory model = PrevHWsepModelFactory.create(appComponent::repositoryManager, appComponent::gson,
        appComponent::application);
    // Only the presenter is injected.
    BaseFragment_MembersInjector.injectMPresenter(fragment, PrevHWsepPresenterFactory.create(model::get, () -> view, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FileSaveView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(FileSaveView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters reject null; this throws IllegalStateException when a setter was never called at
     * all.
     */
    public DaggerPrevHWsepComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FileSaveView.class);
      return new DaggerPrevHWsepComponent(appComponent, view);
    }
  }
}
