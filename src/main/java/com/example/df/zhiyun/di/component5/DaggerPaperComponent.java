/*
 * Assembles the presenter provider once, in the constructor, from a model factory and the
 * AppComponent's services, and keeps only that provider. inject just asks it for a presenter. The
 * AppComponent and the view are not stored as fields; they are captured in the providers.
 */
package com.example.df.zhiyun.di.component5;

import com.example.df.zhiyun.mvp.contract3.BlankView;
import com.example.df.zhiyun.mvp.contract3.PlaceholderModel;
import com.example.df.zhiyun.paper.mvp.presenter.HWEmptyPresenter;
import com.example.df.zhiyun.paper.mvp.presenter.HWEmptyPresenter_Factory;
import com.example.df.zhiyun.paper.mvp.ui.fragment.HWEmptyFragment;
import com.example.zhiyun.paper.mvp.model.HWEmptyModelFactory;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires HWEmptyFragment to its presenter and its model (HWEmptyModel: the page has no backend).
 */
public final class DaggerPaperComponent implements PaperComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so whether repeated get() calls share a presenter
   * depends on the factory alone.
   */
  private final Provider<HWEmptyPresenter> presenter;

  private DaggerPaperComponent(final AppComponent appComponent, BlankView view) {
    // The model factory is created once here, and its get is used as the provider, so every model
    // comes from that single factory.
    Provider<PlaceholderModel> model = HWEmptyModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)::get;
    this.presenter = HWEmptyPresenter_Factory.create(model, InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager);
  }

  public static PaperComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HWEmptyFragment fragment) {
    // Each call asks the provider for a presenter rather than reusing one kept on the component.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter.get());
  }

  private static final class Builder implements PaperComponent.Builder {
    private AppComponent appComponent;

    private BlankView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlankView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaperComponent build() {
      // Missing setters surface here as IllegalStateException; the setters themselves throw
      // NullPointerException on null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, BlankView.class);
      return new DaggerPaperComponent(appComponent, view);
    }
  }
}
