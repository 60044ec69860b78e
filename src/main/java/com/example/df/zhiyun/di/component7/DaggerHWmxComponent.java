/*
 * Builds everything anew on every inject call and caches nothing. A model and presenter are made
 * from the AppComponent's services and the stored view, and the presenter is set on the base
 * fragment. The fragment's index and total are then set from two factories that read the view. The
 * view reaches the factories through lambdas that return the stored reference.
 */
package com.example.df.zhiyun.di.component7;

import com.example.df.zhiyun.contract5.SilenceWordView;
import com.example.df.zhiyun.di.provider3.FragmentIndexFactory;
import com.example.df.zhiyun.di.provider3.WordsSubListIndexFactory;
import com.example.df.zhiyun.words.mvp.model.HWmxModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.HWmxPresenter;
import com.example.df.zhiyun.words.mvp.presenter.HWmxPresenterModule;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWmxFragment;
import com.example.df.zhiyun.words.mvp.ui.fragment.HWmxFragmentInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Wires a dictation word page (HWmxFragment) to its presenter and model, and hands it its index and
 * the page count from its arguments ("index", "total", through di/provider3's FragmentArgsModule).
 */
public final class DaggerHWmxComponent implements HWmxFragmentComponent {
  private final AppComponent appComponent;
  private final SilenceWordView view;

  private DaggerHWmxComponent(AppComponent appComponent, SilenceWordView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static HWmxFragmentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HWmxFragment fragment) {
    // The lambda () -> view serves as the view provider and returns the same stored object on each
    // get().
    HWmxPresenter presenter = HWmxPresenterModule.create(HWmxModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application), () -> view,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager).get();
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    // The index and total each come from a factory made here and read once; both depend only on
    // the view.
    HWmxFragmentInjector.injectIndex(fragment, FragmentIndexFactory.create(() -> view).get());
    HWmxFragmentInjector.injectTotal(fragment, WordsSubListIndexFactory.create(() -> view).get());
  }

  private static final class Builder implements HWmxFragmentComponent.Builder {
    private SilenceWordView view;
    private AppComponent appComponent;

    /**
     * module takes the view; a null view throws NullPointerException.
     */
    @Override
    public Builder module(SilenceWordView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public HWmxFragmentComponent build() {
      // The view is checked first, so when both are missing the IllegalStateException names
      // SilenceWordView.
      checkBuilderRequirement(view, SilenceWordView.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHWmxComponent(appComponent, view);
    }
  }
}
