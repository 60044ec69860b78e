/*
 * Keeps the AppComponent and PurchaseView from the Builder and builds the fragment's presenter
 * only when inject runs. Nothing is cached, so each inject call creates a new model and a new
 * presenter. Of the AppComponent, only repositoryManager, gson and application are used.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.contract3.PurchaseView;
import com.example.df.zhiyun.preview.mvp.model.PrevHWiptModelFactory;
import com.example.df.zhiyun.preview.mvp.presenter.PrevHWiptPresenter;
import com.example.df.zhiyun.preview.mvp.ui.fragment.PrevHWiptFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires PrevHWiptFragment (the fill-in analysis page of the homework preview) to its presenter
 * (the play bar's timer) and model (no backend of their own).
 */
public final class DaggerPrevHWiptComponent {
  private final AppComponent appComponent;

  private final PurchaseView view;

  private DaggerPrevHWiptComponent(AppComponent appComponent, PurchaseView view) {
    this.appComponent = appComponent;
    this.view = view;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(PrevHWiptFragment fragment) {
    // The model factory is created and read at once, so the AppComponent getters run here without
    // null checks. The presenter receives that model and the stored view directly.
    PrevHWiptPresenter presenter = new PrevHWiptPresenter(
        PrevHWiptModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get(), view);
    // Only the presenter is injected; the fragment's other fields are left as they are.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private PurchaseView view;

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(PurchaseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters already reject null; this check throws IllegalStateException if a setter was
     * never called.
     */
    public DaggerPrevHWiptComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PurchaseView.class);
      return new DaggerPrevHWiptComponent(appComponent, view);
    }
  }
}
