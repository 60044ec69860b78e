/*
 * Injects a PrevHWcpFragment. The builder takes the app component and a SubjectView, and build
 * checks that both are set. inject then creates a presenter over a newly built model, an adapter
 * and an item decoration, and sets all three on the fragment. This class caches nothing itself, so
 * each inject call builds its own objects.
 */
package com.example.df.zhiyun.homework.di.component;

import com.example.df.zhiyun.di.provider2.FragmentDividerFactory;
import com.example.df.zhiyun.di.provider2.QuestionAdapterFactory;
import com.example.df.zhiyun.di.provider2.QuestionListFactory;
import com.example.df.zhiyun.contract3.SubjectView;
import com.example.df.zhiyun.preview.mvp.model.PrevHWcpModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWcpPresenter;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcpFragment;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWcpFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWcpFragment (an analysis page of the homework preview): its presenter and model (no backend of
 * their own), the sub-question list's adapter (PrevHWAnalyAdapter) and a 10dp transparent divider.
 */
public final class HwCpComponentFactory {
  /**
   * Both fields are fixed at build time and non-null, since the builder's setters and build reject
   * null.
   */
  private final AppComponent appComponent;

  private final SubjectView view;

  private HwCpComponentFactory(AppComponent appComponent, SubjectView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter, adapter and decoration are built independently here, so their order does not
   * matter to this method.
   */
  public void inject(PrevHWcpFragment fragment) {
    PrevHWcpPresenter presenter = new PrevHWcpPresenter(
        PrevHWcpModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get(), view);
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    // The adapter is built from the list provider returned by QuestionListFactory.getInstance();
    // no cache wraps it here.
    PrevHWcpFragment_MembersInjector.injectAdapter(fragment, QuestionAdapterFactory.create(QuestionListFactory.getInstance()).get());
    // The lambda always returns the view stored at build time, so the decoration is made from that
    // same view.
    PrevHWcpFragment_MembersInjector.injectItemDecoration(fragment, FragmentDividerFactory.create(() -> view).get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SubjectView view;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A null view throws NullPointerException at once; a second call replaces the earlier view.
     */
    public Builder view(SubjectView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The app component is checked first, so with both unset the error names AppComponent.
     */
    public HwCpComponentFactory build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, SubjectView.class);
      return new HwCpComponentFactory(appComponent, view);
    }
  }
}
