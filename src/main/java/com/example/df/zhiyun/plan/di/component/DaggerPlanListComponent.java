/*
 * Wires the plan list screen's graph by hand in Dagger's style. A Builder collects the
 * AppComponent and the fragment acting as view, build() checks both and runs initialize once, and
 * inject() then hands the fragment its presenter, adapter and divider. App-wide objects are pulled
 * from the AppComponent again on every get. The model, list, adapter, presenter, parent id and
 * decoration are each wrapped in DoubleCheck, so one component keeps one of each. Since the
 * fragment builds a new component in setupFragmentComponent, those single instances live per
 * component, not per app.
 */
package com.example.df.zhiyun.plan.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.di.factory.FragmentParentIdFactory;
import com.example.df.zhiyun.plan.di.factory.PlanAdapterFactory;
import com.example.df.zhiyun.plan.di.factory.PlanDecorationFactory;
import com.example.df.zhiyun.plan.di.factory.PlanListFactory;
import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.mvp.model.PlanListModel;
import com.example.df.zhiyun.plan.mvp.model.PlanListModel_Factory;
import com.example.df.zhiyun.plan.mvp.presenter.PlanListPresenter;
import com.example.df.zhiyun.plan.mvp.presenter.PlanListPresenter_Factory;
import com.example.df.zhiyun.plan.mvp.ui.fragment.PlanListFragment;
import com.example.df.zhiyun.plan.mvp.ui.fragment.PlanListFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Builds the PlanListFragment graph: model, presenter (parent id from the fragment's arguments),
 * the plan list and its adapter (one instance shared by presenter and fragment), divider.
 */
public final class DaggerPlanListComponent implements PlanListComponent {
  /**
   * Assigned only in initialize, which the constructor runs, so inject always finds all three set.
   */
  private Provider<PlanListPresenter> presenterProvider;
  private Provider<BaseQuickAdapter> adapterProvider;
  private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private DaggerPlanListComponent(AppComponent appComponent, ContextViewContract view) {
    initialize(appComponent, view);
  }

  public static PlanListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast used to pass the model provider to the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ContextViewContract view) {
    // Each of these six lambdas calls the AppComponent again on every get and throws
    // NullPointerException with this message if it returns null; none of them caches.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    Provider<PlanListModel> modelProvider = DoubleCheck.provider(PlanListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<ContextViewContract> viewProvider = InstanceFactory.create(view);
    // DoubleCheck makes the list a single instance, so the adapter built from it works on one
    // backing list for the life of this component.
    Provider<List<Template>> listProvider = DoubleCheck.provider(PlanListFactory.create());
    // Must be assigned before the presenter provider is built, because the field's current value
    // is what gets passed below; a still-null field would give the presenter factory a null
    // provider. Being DoubleCheck, it hands presenter and fragment the same adapter object.
    this.adapterProvider = DoubleCheck.provider(PlanAdapterFactory.create(listProvider));
    this.presenterProvider = DoubleCheck.provider(PlanListPresenter_Factory.create(
        (Provider) modelProvider, viewProvider, errorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider, adapterProvider,
        DoubleCheck.provider(FragmentParentIdFactory.create(viewProvider))));
    // Depends only on the view provider and, like the other DoubleCheck providers, is created on
    // its first get, which here is the first inject call.
    this.itemDecorationProvider = DoubleCheck.provider(PlanDecorationFactory.create(viewProvider));
  }

  @Override
  public void inject(PlanListFragment fragment) {
    // The presenter is fetched first, and building it pulls the adapter through its provider; the
    // next line's get returns that same cached adapter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    PlanListFragment_MembersInjector.injectListAdapter(fragment, adapterProvider.get());
    PlanListFragment_MembersInjector.injectItemDecoration(fragment, itemDecorationProvider.get());
  }

  private static final class Builder implements PlanListComponent.Builder {
    private ContextViewContract view;
    private AppComponent appComponent;

    @Override
    public PlanListComponent.Builder view(ContextViewContract view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlanListComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PlanListComponent build() {
      Preconditions.checkBuilderRequirement(view, ContextViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlanListComponent(appComponent, view);
    }
  }
}
