/*
 * Wires ListenerListActivity from an AppComponent and an ActivityView supplied through the nested
 * builder, giving the activity a presenter, a list adapter and an item decoration. The builder
 * null-checks its inputs, and the private constructor runs initialize once to assign all Provider
 * fields. AppComponent-backed providers query it on every get(). The model, the item list, the
 * adapter, the presenter and the decoration are DoubleCheck-wrapped, so each is built at most once
 * per component. The adapter provider goes to both the presenter and the activity, so both end up
 * with one adapter built from one cached list.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.provider.ListenerAdapterFactory;
import com.example.df.zhiyun.di.provider.ListenerDecorationFactory;
import com.example.df.zhiyun.di.provider.ListenerListFactory;
import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.example.zhiyun.machine.mvp.model.ListenerListModel;
import com.example.zhiyun.machine.mvp.model.ListenerListModelFactory;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.zhiyun.machine.mvp.presenter.ListenerListPresenter;
import com.example.zhiyun.machine.mvp.presenter.ListenerListPresenterFactory;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerListActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerListActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerListenerListComponent implements ListenerListComponent {

    /**
     * Memoized presenter; every inject through this component instance receives the same one.
     */
    private Provider<ListenerListPresenter> listenerListPresenterProvider;

    private Provider<ListenerListModel> listenerListModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Returns the exact view given to the builder on every get(); it feeds the presenter and the
     * item decoration.
     */
    private Provider<ActivityView> listenerListModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Memoized list created by ListenerListFactory with no inputs; the adapter factory receives
     * only this provider.
     */
    private Provider<List<ListenerItem>> listenerListDataProvider;

    /**
     * Memoized adapter; because the presenter and the activity both draw from this one provider,
     * they share a single adapter object.
     */
    private Provider<BaseQuickAdapter> adapterProvider;

    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    /**
     * Reached only through build, after both arguments have passed its checks.
     */
    private DaggerListenerListComponent(AppComponent appComponent, ActivityView listenerListModule) {
        initialize(appComponent, listenerListModule);
    }

    /**
     * Returns a new empty builder; module and appComponent must both be set before build, or build
     * throws IllegalStateException.
     */
    public static ListenerListComponent.Builder builder() {
        return new DaggerListenerListComponentBuilder();
    }

    /**
     * Each factory keeps the Provider references it gets now, so a provider must be assigned
     * before the line that passes it on. Here the list precedes the adapter, and the adapter
     * precedes the presenter; swapping those lines would hand a factory a null provider. The
     * DoubleCheck wrappers create no value here, and each waits for its first get().
     */
    private void initialize(final AppComponent appComponent, final ActivityView listenerListModule) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.listenerListModelProvider =
                DoubleCheck.provider(
                        ListenerListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.listenerListModuleProvider = InstanceFactory.create(listenerListModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.listenerListDataProvider = DoubleCheck.provider(ListenerListFactory.create());
        this.adapterProvider =
                DoubleCheck.provider(
                        ListenerAdapterFactory.create(listenerListDataProvider));
        // The presenter receives the cached model, the view, four AppComponent-backed providers
        // and the shared adapter provider.
        this.listenerListPresenterProvider =
                DoubleCheck.provider(
                        ListenerListPresenterFactory.create(
                                (Provider) listenerListModelProvider,
                                listenerListModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                adapterProvider));
        // The decoration is built from the view and assigned after the presenter, which does not
        // take it; it goes to the activity alone.
        this.itemDecorationProvider =
                DoubleCheck.provider(
                        ListenerDecorationFactory.create(listenerListModuleProvider));
    }

    @Override
    public void inject(ListenerListActivity activity) {
        // Injection happens in place on the activity, so the helper's return value is not needed.
        injectListenerListActivity(activity);
    }

    private ListenerListActivity injectListenerListActivity(ListenerListActivity instance) {
        // The presenter is set first, then the adapter and decoration. Whichever get() on
        // adapterProvider runs first creates the adapter, so the activity receives the same
        // instance the presenter holds or will obtain.
        BaseActivity_MembersInjector.injectMPresenter(instance, listenerListPresenterProvider.get());
        ListenerListActivityInjector.injectListAdapter(instance, adapterProvider.get());
        ListenerListActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        return instance;
    }

    /**
     * Requires both inputs before build; each setter throws NullPointerException on null, and a
     * repeated call overwrites the earlier value.
     */
    private static final class DaggerListenerListComponentBuilder implements ListenerListComponent.Builder {

        private ActivityView listenerListModule;

        private AppComponent appComponent;

        @Override
        public DaggerListenerListComponentBuilder module(ActivityView listenerListModule) {
            this.listenerListModule = Preconditions.checkNotNull(listenerListModule);
            return this;
        }

        @Override
        public DaggerListenerListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ListenerListComponent build() {
            // An IllegalStateException here means the matching setter was never called, since the
            // setters already refuse null.
            Preconditions.checkBuilderRequirement(listenerListModule, ActivityView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerListenerListComponent(appComponent, listenerListModule);
        }
    }

    /**
     * Forwards to AppComponent.repositoryManager() on every get() without caching and turns a null
     * result into a NullPointerException with the message below. The other nested providers in
     * this class follow the same pattern for their own AppComponent methods.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {

        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {

        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {

        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {

        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {

        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
