/*
 * Holds the AppComponent and ReportView from the Builder and wires PrevHWmultFragment inside
 * inject without caching anything. Each call builds a fresh model and presenter, a fresh adapter
 * over a fresh option list, and a divider derived from the view. The three are injected in that
 * order.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.provider2.PreSelAdapterFactory;
import com.example.df.zhiyun.di.provider2.PreSelDividerFactory;
import com.example.df.zhiyun.di.provider2.PreSelListFactory;
import com.example.df.zhiyun.contract3.ReportView;
import com.example.df.zhiyun.preview.mvp.model.PrevHWmultModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWmultPresenter;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWmultFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWmultFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWmultFragment (an analysis page of the homework preview): its presenter and model (no backend of
 * their own), the option list's adapter (PrevHWselAdapter) and a 10dp transparent divider.
 */
public final class DaggerPrevHWmultComponent {
  private final AppComponent appComponent;

  private final ReportView view;

  private DaggerPrevHWmultComponent(AppComponent appComponent, ReportView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PrevHWmultFragment fragment) {
    // The model is created and read immediately, so the AppComponent getters run at this point.
    PrevHWmultPresenter presenter = new PrevHWmultPresenter(
        PrevHWmultModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get(), view);
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    // PreSelListFactory.create() provides the list that the adapter factory builds on. Because it
    // runs inside inject, every call starts with a new adapter and list.
    PrevHWmultFragment_MembersInjector.injectAdapter(fragment, PreSelAdapterFactory.create(PreSelListFactory.create()).get());
    // The lambda hands the stored view to the divider factory, which is read right away by get.
    PrevHWmultFragment_MembersInjector.injectItemDecoration(fragment, PreSelDividerFactory.create(() -> view).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ReportView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ReportView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when appComponent or view is missing; null values were already
     * refused by the setters.
     */
    public DaggerPrevHWmultComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, ReportView.class);
      return new DaggerPrevHWmultComponent(appComponent, view);
    }
  }
}
