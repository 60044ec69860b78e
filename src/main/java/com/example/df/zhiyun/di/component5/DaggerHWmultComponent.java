/*
 * Builds the fragment's dependencies by hand on every inject call and caches none of them. A
 * Context taken from the view, which must also be a support Fragment, sizes and colours the
 * divider, and an option list feeds the adapter. A new model and presenter are made from the
 * AppComponent's services and handed to the base fragment. Builder must receive both the
 * AppComponent and the view before build().
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.EmptyView;
import com.example.df.zhiyun.paper.mvp.presenter.HWmultPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWmultFragment;
import com.example.zhiyun.paper.mvp.model.HWmultModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import com.example.df.zhiyun.di.module4.QuestionOptionListFactory;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.paper.mvp.ui.adapter.HWmultAdapter;
import com.jess.arms.utils.ArmsUtils;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWmultFragment, a multiple-choice page: its presenter and model, the option list's adapter (HWmultAdapter) and a 10dp transparent divider.
 */
public final class DaggerHWmultComponent {
  /**
   * Each method reference below calls back into this component on every get(), so services are
   * fetched when the factories ask for them, not here.
   */
  private final AppComponent appComponent;

  private final EmptyView view;

  private DaggerHWmultComponent(AppComponent appComponent, EmptyView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HWmultFragment fragment) {
    // The view is cast to a support Fragment, so a view of any other type throws
    // ClassCastException; the fragment must also be attached for getContext() to yield a context.
    Context context = ((Fragment) view).getContext();
    fragment.adapter = new HWmultAdapter(QuestionOptionListFactory.create().get());
    // dip2px scales 10dp by the screen density, e.g. about 30 px at density 3.0.
    fragment.itemDecoration = new RecycleViewDivider(context, 1, ArmsUtils.dip2px(context, 10.0F),
        ContextCompat.getColor(context, android.R.color.transparent));
    // The model provider is the model factory's get, so the presenter factory decides when a model
    // is made; a second inject yields a new adapter, divider and presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWmultPresenterFactory.create(
        HWmultModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EmptyView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(EmptyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters reject null, and build() throws IllegalStateException naming whichever of the
     * two was never set.
     */
    public DaggerHWmultComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, EmptyView.class);
      return new DaggerHWmultComponent(appComponent, view);
    }
  }
}
