/*
 * Fills the fragment's adapter, divider and presenter on every inject call, building each afresh.
 * The adapter comes from an option-list provider, and the divider comes from a factory that
 * receives the view through a provider. The presenter gets a new model plus the AppComponent's
 * services. Unlike the multiple-choice component, no Context or Fragment cast happens here.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.StubView;
import com.example.df.zhiyun.paper.mvp.presenter.HWselPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWselFragment;
import com.example.zhiyun.paper.mvp.model.HWselModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.example.df.zhiyun.app.di.module.SelAdapterFactory;
import com.example.df.zhiyun.di.module4.ItemDecorationFactory;
import com.example.df.zhiyun.di.module4.QuestionOptionListFactory2;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWselFragment, a single-choice page: its presenter and model, the option list's adapter (HWselAdapter, SelAdapterFactory) and divider (ItemDecorationFactory).
 */
public final class DaggerHWselComponent {
  private final AppComponent appComponent;

  private final StubView view;

  private DaggerHWselComponent(AppComponent appComponent, StubView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HWselFragment fragment) {
    // The adapter factory is given the list provider itself, so the list is obtained when the
    // adapter is made.
    fragment.adapter = SelAdapterFactory.create(QuestionOptionListFactory2.create()).get();
    fragment.itemDecoration = ItemDecorationFactory.create(InstanceFactory.create(view)).get();
    // The presenter factory takes its arguments by position: the model, the view, then the error
    // handler, application, image loader and app manager.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWselPresenterFactory.create(
        HWselModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StubView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(StubView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters throw NullPointerException on null, and build() throws IllegalStateException if
     * either one was skipped.
     */
    public DaggerHWselComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, StubView.class);
      return new DaggerHWselComponent(appComponent, view);
    }
  }
}
