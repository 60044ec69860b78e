/*
 * Builds a presenter for a PrevHWlistenFragment each time inject is called and hands it to the
 * fragment. builder() collects an AppComponent and a FileView, build() checks that both were
 * given, and the resulting factory keeps them for every later inject. Nothing is cached between
 * inject calls, so two injections produce two separate presenters.
 */
package com.example.df.zhiyun.core.di.component;

import com.example.df.zhiyun.contract3.FileView;
import com.example.df.zhiyun.core.di.component.listen.HwListenComponentBuilder;
import com.example.df.zhiyun.preview.mvp.model.PrevHWlistenModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWlistenPresenter;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWlistenPresenter_MembersInjector;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWlistenFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWlistenFragment (the listening analysis page of the homework preview) to its
 * presenter, which downloads the recording through PrevHWlistenModel.
 */
public final class HwListenComponentFactory {
  /**
   * Source of the repository manager, Gson, application and the four presenter helpers, all read
   * during inject.
   */
  private final AppComponent appComponent;

  private final FileView view;

  private HwListenComponentFactory(AppComponent appComponent, FileView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static HwListenComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The constructor arguments are filled first, then the four field injections, and only the fully
   * set-up presenter is stored in the fragment as mPresenter. The method references give the model
   * factory lazy access to the AppComponent.
   */
  public void inject(PrevHWlistenFragment fragment) {
    PrevHWlistenPresenter presenter = new PrevHWlistenPresenter(
        PrevHWlistenModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get(), view);
    PrevHWlistenPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
    PrevHWlistenPresenter_MembersInjector.injectApplication(presenter, appComponent.application());
    PrevHWlistenPresenter_MembersInjector.injectImageLoader(presenter, appComponent.imageLoader());
    PrevHWlistenPresenter_MembersInjector.injectAppManager(presenter, appComponent.appManager());
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
  }

  private static final class Builder implements HwListenComponentBuilder {
    private AppComponent appComponent;

    private FileView view;

    @Override
    public HwListenComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HwListenComponentBuilder view(FileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HwListenComponentFactory build() {
      // Throws IllegalStateException if appComponent() or view() was never called; the setters
      // already reject null, so a failure here only means a call was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, FileView.class);
      return new HwListenComponentFactory(appComponent, view);
    }
  }
}
