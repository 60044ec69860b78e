/*
 * Wires one fill-in fragment from the app component and its RefreshView. The constructor only
 * stores the inputs. Each inject creates a new blanks adapter on an empty list and a new presenter
 * with its model. The adapter goes only to the fragment and is not handed to the presenter.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.RefreshView;
import com.example.df.zhiyun.paper.mvp.presenter.HWiptPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWiptFragment;
import com.example.zhiyun.paper.mvp.model.HWiptModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWinputAdapter;

import java.util.ArrayList;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWiptFragment, a fill-in page: its presenter and model, and the blanks' adapter (HWinputAdapter).
 */
public final class DaggerHWiptComponent {
  private final AppComponent appComponent;

  private final RefreshView view;

  /**
   * Only stores the inputs; nothing is built until inject.
   */
  private DaggerHWiptComponent(AppComponent appComponent, RefreshView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HWiptFragment fragment) {
    // Built directly rather than through a provider, on a fresh empty list. A second inject
    // replaces it with another empty adapter.
    fragment.adapter = new HWinputAdapter(new ArrayList<>());
    // The presenter factory's get runs once, so each inject makes one presenter and one model. The
    // view is wrapped by InstanceFactory.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWiptPresenterFactory.create(
        HWiptModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager).get());
  }

  /**
   * Both setters reject null. build throws IllegalStateException if either is missing.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private RefreshView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RefreshView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerHWiptComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RefreshView.class);
      return new DaggerHWiptComponent(appComponent, view);
    }
  }
}
