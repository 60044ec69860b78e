/*
 * Wires one compound fragment from the app component and its CardFragment view. The constructor
 * only stores the inputs. Each inject builds a new rows adapter on an empty list, a divider and a
 * presenter with its model. The adapter is set only on the fragment and is not given to the
 * presenter here, unlike the comprehensive page. The view must be a support Fragment that is
 * attached, since its context sizes and colours the divider.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.CardFragment;
import com.example.df.zhiyun.paper.mvp.presenter.HWcpPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWcpFragment;
import com.example.zhiyun.paper.mvp.model.HWcpModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import com.example.df.zhiyun.di.module4.HWcpAdapterFactory;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires HWcpFragment, a compound page: its presenter and model, the rows' adapter (HWcpAdapter, HWcpAdapterFactory) and a 10dp transparent divider.
 */
public final class DaggerHWcpComponent {
  private final AppComponent appComponent;

  private final CardFragment view;

  private DaggerHWcpComponent(AppComponent appComponent, CardFragment view) {
    // Only stores the inputs; everything is built per inject.
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(HWcpFragment fragment) {
    // The cast needs the view to be a support Fragment. getContext returns null when the fragment
    // is not attached, so inject has to run after attachment.
    Context context = ((Fragment) view).getContext();
    // ArrayList::new supplies an empty list to the adapter factory, and this component keeps no
    // reference to the adapter.
    fragment.adapter = HWcpAdapterFactory.create(ArrayList::new).get();
    // The height is 10 dp converted to pixels for the current screen, for example about 30 px at
    // density 3. A transparent colour makes the divider a gap only.
    fragment.itemDecoration = new RecycleViewDivider(context, 1, ArmsUtils.dip2px(context, 10.0F),
        ContextCompat.getColor(context, android.R.color.transparent));
    // Unlike the comprehensive page, the presenter gets no adapter provider. One presenter and
    // model are made for each inject.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWcpPresenterFactory.create(
        HWcpModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager).get());
  }

  /**
   * Both setters reject null. build throws IllegalStateException if either is missing.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private CardFragment view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(CardFragment view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerHWcpComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CardFragment.class);
      return new DaggerHWcpComponent(appComponent, view);
    }
  }
}
