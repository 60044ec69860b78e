/*
 * Injects a PrevHWsmpFragment with a presenter built from AppComponent services and the fragment
 * given to the builder. Nothing is cached: every inject call creates a new model factory and a new
 * presenter.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.preview.mvp.model.PrevHWsmpModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWsmpPresenterFactory;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWsmpFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWsmpFragment (the short-answer analysis page of the homework preview) to its
 * presenter and model (no backend of their own).
 */
public final class PrevComponentFactory {
  private final AppComponent appComponent;

  private final PrevHWsmpFragment fragment;

  private PrevComponentFactory(AppComponent appComponent, PrevHWsmpFragment fragment) {
    this.appComponent = appComponent;
    this.fragment = fragment;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PrevHWsmpFragment target) {
    // A fresh model factory on each injection means each presenter gets its own model. model::get
    // is passed below as the presenter's model provider.
    PrevHWsmpModelFactory model = PrevHWsmpModelFactory.create(appComponent::repositoryManager, appComponent::gson,
        appComponent::application);
    // The presenter's view is the fragment given to the builder, not target. Injecting a different
    // fragment would leave its presenter bound to the builder's fragment.
    BaseFragment_MembersInjector.injectMPresenter(target, PrevHWsmpPresenterFactory.create(model::get, () -> fragment,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PrevHWsmpFragment fragment;

    /**
     * Private, so builders come only from builder().
     */
    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setFragment(PrevHWsmpFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws if either setter was not called.
     */
    public PrevComponentFactory build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragment, PrevHWsmpFragment.class);
      return new PrevComponentFactory(appComponent, fragment);
    }
  }
}
