/*
 * Builds the dependencies of one signed activity from the app component and an AdapterView, then
 * injects them. The model, adapter and presenter are cached per component with DoubleCheck. The
 * presenter is given adapterProvider itself, so the presenter and the activity share one
 * SignedAdapter. The layout manager and HUD are made fresh on each inject from the same view.
 */
package com.example.df.zhiyun.di.component3;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.di.factory2.DialogHudFactory;
import com.example.df.zhiyun.di.factory2.LayoutManagerFactory2;
import com.example.df.zhiyun.di.module3.AdapterView;
import com.example.df.zhiyun.di.module3.SignedModel;
import com.example.df.zhiyun.my.mvp.model.SignedModelFactory;
import com.example.df.zhiyun.my.mvp.ui.activity.SignedActivity;
import com.example.df.zhiyun.my.mvp.ui.activity.SignedActivityInjector;
import com.example.df.zhiyun.my.mvp.ui.adapter.SignedAdapter;
import com.example.zhiyun.my.mvp.presenter.SignedPresenter;
import com.example.zhiyun.my.mvp.presenter.SignedPresenterFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/** Component for one SignedActivity: presenter, the calendar adapter (shared), its grid and the HUD. */
public final class SignedComponentFactory implements SignedComponent {
  private final Provider<SignedPresenter> presenterProvider;
  private final Provider<BaseMultiItemQuickAdapter> adapterProvider;
  private final Provider<AdapterView> viewProvider;

  private SignedComponentFactory(AppComponent appComponent, AdapterView view) {
    Provider<SignedModel> model = DoubleCheck.provider(SignedModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    this.viewProvider = InstanceFactory.create(view);
    // The adapter starts with an empty list. Because it is cached, the instance the presenter gets
    // through this provider is the one inject later sets on the activity.
    this.adapterProvider = DoubleCheck.provider(() -> new SignedAdapter(new ArrayList<>()));
    // The presenter receives the adapter provider rather than an adapter, so it resolves the same
    // cached instance whenever it calls get.
    this.presenterProvider = DoubleCheck.provider(SignedPresenterFactory.create(model, viewProvider, appComponent::rxErrorHandler,
        appComponent::application, appComponent::imageLoader, appComponent::appManager, adapterProvider));
  }

  public static SignedComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SignedActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    // This is the same cached adapter the presenter holds, so whatever data the presenter puts in
    // it is what the activity shows.
    SignedActivityInjector.setAdapter(activity, adapterProvider.get());
    // The layout manager and the dialog HUD are not cached. Each inject builds new ones from the
    // view.
    SignedActivityInjector.setLayoutManager(activity, LayoutManagerFactory2.provideLayoutManager(viewProvider.get()));
    SignedActivityInjector.setHud(activity, DialogHudFactory.provideDialogHud(viewProvider.get()));
  }

  /**
   * The view setter is named adapterView. Both setters reject null, and build throws
   * IllegalStateException if either is missing.
   */
  private static final class Builder implements SignedComponent.Builder {
    private AppComponent appComponent;
    private AdapterView view;

    @Override
    public Builder adapterView(AdapterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SignedComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AdapterView.class);
      return new SignedComponentFactory(appComponent, view);
    }
  }
}
