/*
 * Builds the object graph for the group screen and injects it into a GroupActivity. The builder's
 * view and appComponent calls collect a TipView and an AppComponent, and build creates the
 * component, whose initialize wires every provider once. Framework services come from the
 * AppComponent on each request through null-checking adapters. The model, the adapter, the
 * presenter and the values derived from the TipView are memoized per component. inject gives the
 * activity the presenter together with the same adapter and id values the presenter received, plus
 * a layout manager, item decoration, progress HUD and group name that only the activity gets.
 */
package com.example.df.zhiyun.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.module.ActivityHudFactory;
import com.example.df.zhiyun.di.module.ActivityIntegerAltFactory;
import com.example.df.zhiyun.di.module.ActivityIntegerFactory;
import com.example.df.zhiyun.di.module.ActivityLayoutManagerFactory;
import com.example.df.zhiyun.di.module.ActivityStringAltFactory;
import com.example.df.zhiyun.di.module.ActivityStringFactory;
import com.example.df.zhiyun.di.module.GroupAdapterProvider;
import com.example.df.zhiyun.di.module.GroupDecorationProvider;
import com.example.df.zhiyun.study.contract.TipView;
import com.example.df.zhiyun.book.mvp.model.GroupModel;
import com.example.df.zhiyun.book.mvp.model.GroupModel_Factory;
import com.example.df.zhiyun.book.mvp.presenter.GroupPresenter;
import com.example.df.zhiyun.book.mvp.presenter.GroupPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.GroupActivityInjector;
import com.kaopiz.kprogresshud.KProgressHUD;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGroupComponent implements GroupComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the model is built on the first get and reused for the life of this
   * component.
   */
  private javax.inject.Provider<GroupModel> groupModelProvider;

  /**
   * Holds the TipView passed to the builder's view call. Every TipView-derived provider below
   * reads through it.
   */
  private javax.inject.Provider<TipView> moduleProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Built by GroupAdapterProvider.create with no inputs and memoized, so the presenter and the
   * activity hold one shared adapter instance.
   */
  private javax.inject.Provider<BaseQuickAdapter> adapterProvider;

  /**
   * Supplies the Integer the activity receives as its semester id; it is also a presenter input.
   * Because it is memoized, both get the same value.
   */
  private javax.inject.Provider<Integer> pageSizeProvider;

  /**
   * Supplies the Integer injected as the grade id, shared with the presenter in the same way.
   */
  private javax.inject.Provider<Integer> spanCountProvider;

  /**
   * Supplies the String injected as the teach system id, likewise shared with the presenter.
   */
  private javax.inject.Provider<String> titleProvider;

  private javax.inject.Provider<GroupPresenter> groupPresenterProvider;

  /**
   * Each component hands out a single LayoutManager. A RecyclerView layout manager can be attached
   * to only one RecyclerView at a time, so use one component per activity instance.
   */
  private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  private javax.inject.Provider<KProgressHUD> progressHudProvider;

  /**
   * Supplies the String the activity receives as its group name; the presenter is not given it.
   */
  private javax.inject.Provider<String> emptyViewProvider;

  /**
   * Private, so construction only happens through the Builder after both inputs have been checked.
   */
  private DaggerGroupComponent(com.jess.arms.di.component.AppComponent appComponentParam, TipView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static GroupComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order follows the dependency graph. The model's three AppComponent providers come first, and
   * moduleProvider plus the adapter and the three id providers must be assigned before the
   * presenter factory reads them, or it would capture null fields.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final TipView moduleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GroupGsonProvider(appComponentParam);
    this.applicationProvider = new GroupApplicationProvider(appComponentParam);
    this.groupModelProvider =
        dagger.internal.DoubleCheck.provider(
            GroupModel_Factory.create(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
    this.moduleProvider = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new GroupRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new GroupImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // create takes no arguments, so the adapter does not depend on the TipView.
    this.adapterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupAdapterProvider.create());
    // This and the next two read the TipView through moduleProvider, which is why moduleProvider
    // is assigned above them.
    this.pageSizeProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityIntegerFactory.create(
                this.moduleProvider));
    this.spanCountProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityIntegerAltFactory.create(
                this.moduleProvider));
    this.titleProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityStringAltFactory.create(
                this.moduleProvider));
    // Receives the same memoized adapter and id providers that injectGroupActivity later reads, so
    // presenter and activity share those instances. The raw Provider cast only drops the generic
    // type for compilation.
    this.groupPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            GroupPresenter_Factory.create(
                (javax.inject.Provider) groupModelProvider,
                moduleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                pageSizeProvider,
                spanCountProvider,
                titleProvider));
    // These four feed only the activity, so their position after the presenter is not constrained.
    this.layoutManagerProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityLayoutManagerFactory.create(
                this.moduleProvider));
    this.itemDecorationProvider =
        dagger.internal.DoubleCheck.provider(
            GroupDecorationProvider.create(
                this.moduleProvider));
    this.progressHudProvider =
        dagger.internal.DoubleCheck.provider(ActivityHudFactory.create(this.moduleProvider));
    this.emptyViewProvider =
        dagger.internal.DoubleCheck.provider(
            ActivityStringFactory.create(
                this.moduleProvider));
  }

  /**
   * The presenter is set through the base activity injector and everything else through
   * GroupActivityInjector. Every provider is memoized, so a second activity injected from the same
   * component receives the same presenter, adapter, layout manager and values.
   */
  private GroupActivity injectGroupActivity(GroupActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, groupPresenterProvider.get());
    GroupActivityInjector.injectAdapter(instance, adapterProvider.get());
    GroupActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    GroupActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
    GroupActivityInjector.injectProgressHud(instance, progressHudProvider.get());
    GroupActivityInjector.injectSemesterId(instance, pageSizeProvider.get());
    GroupActivityInjector.injectGradeId(instance, spanCountProvider.get());
    GroupActivityInjector.injectTeachSystemId(instance, titleProvider.get());
    GroupActivityInjector.injectGroupName(instance, emptyViewProvider.get());
    return instance;
  }

  @Override
  public void inject(GroupActivity activity) {
    injectGroupActivity(activity);
  }

  /**
   * Here the view setter takes the TipView; both it and appComponent are required before build.
   */
  private static final class Builder implements GroupComponent.Builder {
    private TipView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public GroupComponent.Builder view(TipView module) {
      // Throws NullPointerException on null, so a null view fails where it is passed in.
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public GroupComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public GroupComponent build() {
      // Throws IllegalStateException if view or appComponent was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(module, TipView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerGroupComponent(appComponent, module);
    }
  }

  /**
   * Each get asks the AppComponent again and throws NullPointerException with the given message on
   * a null result. The Group-prefixed adapters and AppManagerProvider below repeat this pattern
   * for the other accessors.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager value = appComponent.repositoryManager();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GroupGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson value = appComponent.gson();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GroupApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application value = appComponent.application();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupRxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GroupRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler value = appComponent.rxErrorHandler();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class GroupImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GroupImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader value = appComponent.imageLoader();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager value = appComponent.appManager();
      dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
      return value;
    }
  }
}
