/*
 * Injects the fragment's adapter, divider and presenter, building all of them anew on each inject
 * call. The adapter provider is memoized for the duration of one call, so the fragment's field and
 * the presenter end up with one shared adapter. The divider is made from the view, and the
 * presenter gets a new model plus the AppComponent's services.
 */
package com.example.df.zhiyun.di.component5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module4.AdapterFactory;
import com.example.df.zhiyun.di.module4.DividerDecorationFactory2;
import com.example.df.zhiyun.di.module4.QuestionOptionListFactory;
import com.example.df.zhiyun.mvp.contract3.ReservedView;
import com.example.df.zhiyun.paper.mvp.presenter.HWsmpPresenterFactory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWsmpFragment;
import com.example.zhiyun.paper.mvp.model.HWsmpModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HWsmpFragment, a subjective page: its presenter and model, the rows' adapter (HWsmpAdapter,
 * PaperProvidesModule) that the page and its presenter share, and the rows' divider.
 */
public final class DaggerHWsmpFragmentComponent implements HWsmpFragmentComponent {
  private final AppComponent appComponent;

  private final ReservedView view;

  private DaggerHWsmpFragmentComponent(AppComponent appComponent, ReservedView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static HWsmpFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HWsmpFragment fragment) {
    // DoubleCheck makes get() return one adapter however often it is called, so the fragment and
    // the presenter share it. The provider is local, so the next inject creates a separate
    // adapter.
    Provider<BaseQuickAdapter> adapter = DoubleCheck.provider(AdapterFactory.create(QuestionOptionListFactory.create()));
    fragment.adapter = adapter.get();
    fragment.itemDecoration = DividerDecorationFactory2.create(InstanceFactory.create(view)).get();
    // The presenter receives the adapter provider itself, placed last after the model, the view
    // and four AppComponent services.
    BaseFragment_MembersInjector.injectMPresenter(fragment, HWsmpPresenterFactory.create(
        HWsmpModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application,
        appComponent::imageLoader, appComponent::appManager, adapter).get());
  }

  private static final class Builder implements HWsmpFragmentComponent.Builder {
    private AppComponent appComponent;

    private ReservedView view;

    /**
     * This setter takes the view, not a module.
     */
    @Override
    public Builder setModule(ReservedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HWsmpFragmentComponent build() {
      // build() throws IllegalStateException naming whichever dependency was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ReservedView.class);
      return new DaggerHWsmpFragmentComponent(appComponent, view);
    }
  }
}
