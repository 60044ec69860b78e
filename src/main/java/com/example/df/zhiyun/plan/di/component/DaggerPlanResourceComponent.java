/*
 * Wires the plan resource screen's graph by hand. The Builder takes the AppComponent and the
 * activity as its EmptyViewContract view, build() verifies both and runs initialize, and inject()
 * writes presenter, adapter, layout manager, item decoration and title into the activity. App-wide
 * services are re-read from the AppComponent on each get. The model, picture list, adapter,
 * presenter, template id, template uuid, layout manager, decoration and title are each DoubleCheck
 * singletons within one component instance.
 */
package com.example.df.zhiyun.plan.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.plan.di.factory.PlanResourceAdapterFactory;
import com.example.df.zhiyun.plan.di.factory.PlanResourceListFactory;
import com.example.df.zhiyun.plan.di.factory.ResourceDecorationFactory;
import com.example.df.zhiyun.plan.di.factory.ResourceIdFactory;
import com.example.df.zhiyun.plan.di.factory.ResourceLayoutManagerFactory;
import com.example.df.zhiyun.plan.di.factory.ResourceTitleFactory;
import com.example.df.zhiyun.plan.di.factory.ResourceUuidFactory;
import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.mvp.model.PlanResourceModel;
import com.example.df.zhiyun.plan.mvp.model.PlanResourceModel_Factory;
import com.example.df.zhiyun.plan.mvp.presenter.PlanResourcePresenter;
import com.example.df.zhiyun.plan.mvp.presenter.PlanResourcePresenter_Factory;
import com.example.df.zhiyun.plan.mvp.ui.activity.PlanResourceActivity;
import com.example.df.zhiyun.plan.mvp.ui.activity.PlanResourceActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the PlanResourceActivity graph: model, presenter (template id and uuid from the intent),
 * the picture list and its adapter (one instance shared by presenter and activity), grid layout,
 * spacing and title.
 */
public final class DaggerPlanResourceComponent implements PlanResourceComponent {
  /**
   * All five are read by inject and are set in initialize before the constructor returns.
   */
  private Provider<PlanResourcePresenter> presenterProvider;
  private Provider<BaseQuickAdapter> adapterProvider;
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  private Provider<String> titleProvider;

  private DaggerPlanResourceComponent(AppComponent appComponent, EmptyViewContract view) {
    initialize(appComponent, view);
  }

  public static PlanResourceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast used to hand the model provider to the presenter
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final EmptyViewContract view) {
    // These lambdas ask the AppComponent anew on every get and throw NullPointerException carrying
    // this message when it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<PlanResourceModel> modelProvider = DoubleCheck.provider(PlanResourceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every view-derived value below (template id, uuid, layout manager, decoration, title) is
    // computed from this one activity instance.
    Provider<EmptyViewContract> viewProvider = InstanceFactory.create(view);
    Provider<List<String>> listProvider = DoubleCheck.provider(PlanResourceListFactory.create());
    // Assigned before the presenter factory is created, because its current value is handed over
    // there. The DoubleCheck wrapper means the presenter and the activity hold the same adapter,
    // so changes made through one reference are seen through the other.
    this.adapterProvider = DoubleCheck.provider(PlanResourceAdapterFactory.create(listProvider));
    this.presenterProvider = DoubleCheck.provider(PlanResourcePresenter_Factory.create(
        (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider,
        DoubleCheck.provider(ResourceIdFactory.create(viewProvider)),
        DoubleCheck.provider(ResourceUuidFactory.create(viewProvider)),
        adapterProvider));
    // These three are not passed to the presenter; only inject reads them.
    this.layoutManagerProvider = DoubleCheck.provider(ResourceLayoutManagerFactory.create(viewProvider));
    this.itemDecorationProvider = DoubleCheck.provider(ResourceDecorationFactory.create(viewProvider));
    this.titleProvider = DoubleCheck.provider(ResourceTitleFactory.create(viewProvider));
  }

  @Override
  public void inject(PlanResourceActivity activity) {
    // Getting the presenter first creates the adapter as a side effect, and the adapter get that
    // follows returns that cached instance rather than a second one.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    PlanResourceActivityInjector.setAdapter(activity, adapterProvider.get());
    PlanResourceActivityInjector.setLayoutManager(activity, layoutManagerProvider.get());
    PlanResourceActivityInjector.setItemDecoration(activity, itemDecorationProvider.get());
    PlanResourceActivityInjector.setTitle(activity, titleProvider.get());
  }

  private static final class Builder implements PlanResourceComponent.Builder {
    private EmptyViewContract view;
    private AppComponent appComponent;

    @Override
    public PlanResourceComponent.Builder view(EmptyViewContract view) {
      // Rejects null at once with NullPointerException, so a null passed here never reaches build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlanResourceComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PlanResourceComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set; both are required.
      Preconditions.checkBuilderRequirement(view, EmptyViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlanResourceComponent(appComponent, view);
    }
  }
}
