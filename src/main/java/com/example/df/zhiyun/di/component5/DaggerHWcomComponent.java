/*
 * Wires one comprehensive fragment from the app component and its HWcomView. The constructor only
 * stores the two inputs, and each inject call builds everything anew: the photo grid adapter, the
 * divider, the model and the presenter. Within one call the adapter is cached, so the fragment and
 * the presenter receive the same instance. Nothing carries over between calls, so calling inject
 * twice yields a second adapter and presenter.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.HWcomView;
import com.example.df.zhiyun.paper.mvp.presenter.HWcomPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWcomFragment;
import com.example.zhiyun.paper.mvp.model.HWcomModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module4.DividerDecorationFactory;
import com.example.df.zhiyun.di.module4.EmptyStringListFactory;
import com.example.df.zhiyun.di.module4.SquareImageAdapterFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWcomFragment, a comprehensive page: its presenter and model, the photo grid's adapter (SquareImageAdapter, SquareImageModule) that the page and its presenter share, and its divider.
 */
public final class DaggerHWcomComponent {
  private final AppComponent appComponent;

  private final HWcomView view;

  private DaggerHWcomComponent(AppComponent appComponent, HWcomView view) {
    // Nothing is built here; all objects are made inside inject.
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HWcomFragment fragment) {
    // DoubleCheck makes the adapter one instance for this call, so the fragment's field and the
    // presenter's provider resolve to the same object. The list comes from EmptyStringListFactory.
    Provider<BaseQuickAdapter> adapter = DoubleCheck.provider(SquareImageAdapterFactory.create(EmptyStringListFactory.create()));
    fragment.adapter = adapter.get();
    // The divider is built from the same view and is not shared with the presenter.
    fragment.itemDecoration = DividerDecorationFactory.create(InstanceFactory.create(view)).get();
    // The model factory is adapted with ::get, and the presenter factory's get runs once here, so
    // there is one presenter for each inject. The presenter receives the adapter provider, not the
    // adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWcomPresenterFactory.create(
        HWcomModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager, adapter).get());
  }

  /**
   * Both setters reject null. build throws IllegalStateException if either is missing.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private HWcomView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(HWcomView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerHWcomComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, HWcomView.class);
      return new DaggerHWcomComponent(appComponent, view);
    }
  }
}
