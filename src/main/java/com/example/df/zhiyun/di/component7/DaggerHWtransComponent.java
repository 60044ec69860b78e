/*
 * Injects only the presenter. Each inject call builds a model from the repository manager, Gson
 * and application, then passes it with the stored view and four AppComponent services to the
 * presenter module's factory. Nothing is kept on the component besides the AppComponent and the
 * view.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.SilenceWordListView;
import com.example.df.zhiyun.words.mvp.model.HWtransModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.HWtransPresenter;
import com.example.df.zhiyun.words.mvp.presenter.HWtransPresenterModule;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWtransFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires a translation question page (HWtransFragment) to its presenter and model.
 */
public final class DaggerHWtransComponent implements HWtransFragmentComponent {
  private final AppComponent appComponent;
  private final SilenceWordListView view;

  private DaggerHWtransComponent(AppComponent appComponent, SilenceWordListView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static HWtransFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HWtransFragment fragment) {
    // A new model and presenter are made on every call; the lambda returns the stored view each
    // time it is asked.
    HWtransPresenter presenter = HWtransPresenterModule.create(HWtransModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application), () -> view,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager).get();
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
  }

  private static final class Builder implements HWtransFragmentComponent.Builder {
    private SilenceWordListView view;
    private AppComponent appComponent;

    /**
     * module takes the view and throws NullPointerException on null.
     */
    @Override
    public Builder module(SilenceWordListView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public HWtransFragmentComponent build() {
      // build() throws IllegalStateException naming whichever dependency was never set, checking
      // the view first.
      checkBuilderRequirement(view, SilenceWordListView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHWtransComponent(appComponent, view);
    }
  }
}
