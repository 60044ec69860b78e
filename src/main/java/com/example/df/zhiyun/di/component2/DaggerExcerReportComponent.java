/*
 * Dagger component that assembles an ExcerReportActivity's dependencies and injects them. The
 * Builder takes an AppComponent and a ListenerView, checks both, and the constructor runs
 * initialize once to wire providers. App-wide objects are fetched from the AppComponent on every
 * request. The model, a title string, three integers, the presenter, a KProgressHUD, an adapter
 * and a layout manager are each wrapped in DoubleCheck, created on first use and then reused. The
 * title, integers, HUD and layout manager are derived from the ListenerView, and the presenter
 * receives the title and integers alongside the model and view.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.exercise.di.module.AdapterFactory2;
import com.example.df.zhiyun.exercise.di.module.KProgressHudFactory;
import com.example.df.zhiyun.exercise.di.module.LayoutManagerFactory;
import com.example.df.zhiyun.di.provider.PrimaryIntegerFactory;
import com.example.df.zhiyun.exercise.di.module.SecondaryIntegerFactory;
import com.example.df.zhiyun.di.provider.TertiaryIntegerFactory;
import com.example.df.zhiyun.exercise.di.module.TitleFactory;
import com.example.df.zhiyun.mvp.contract2.ListenerView;
import com.example.zhiyun.machine.mvp.model.ExcerReportModel;
import com.example.zhiyun.machine.mvp.model.ExcerReportModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ExcerReportPresenter;
import com.example.zhiyun.machine.mvp.presenter.ExcerReportPresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.activity.ExcerReportActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ExcerReportActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerExcerReportComponent implements ExcerReportComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<ExcerReportModel> model;
    /**
     * presenterProvider holds the ListenerView instance given to the builder; InstanceFactory
     * returns that same object every time, and most derived providers read from it.
     */
    private Provider<ListenerView> presenterProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * titleProvider and the three integer providers each compute their value from the view once,
     * on first request, and keep it. Later changes on the view are not seen through them.
     */
    private Provider<String> titleProvider;
    private Provider<Integer> primaryIntegerProvider;
    private Provider<Integer> secondaryIntegerProvider;
    private Provider<Integer> tertiaryIntegerProvider;
    private Provider<ExcerReportPresenter> mvpPresenterProvider;
    private Provider<KProgressHUD> proHudProvider;
    private Provider<BaseQuickAdapter> adapterProvider;
    private Provider<RecyclerView.LayoutManager> primaryLayoutManagerProvider;

    private DaggerExcerReportComponent(AppComponent appComponent, ListenerView listenerView) {
        initialize(appComponent, listenerView);
    }

    public static ExcerReportComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call reads provider fields at that moment.
     * presenterProvider must be assigned before the title, integer, HUD and layout-manager lines,
     * and all ten inputs must exist before mvpPresenterProvider; reordering would pass null
     * providers.
     */
    private void initialize(AppComponent appComponent, ListenerView listenerView) {
        // These are uncached wrappers, so every get asks the AppComponent again.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The model is built lazily on the first get and then reused for the life of this
        // component.
        this.model = DoubleCheck.provider(ExcerReportModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.presenterProvider = InstanceFactory.create(listenerView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.titleProvider = DoubleCheck.provider(TitleFactory.create(this.presenterProvider));
        this.primaryIntegerProvider = DoubleCheck.provider(PrimaryIntegerFactory.create(this.presenterProvider));
        this.secondaryIntegerProvider = DoubleCheck.provider(SecondaryIntegerFactory.create(this.presenterProvider));
        this.tertiaryIntegerProvider = DoubleCheck.provider(TertiaryIntegerFactory.create(this.presenterProvider));
        // The presenter takes ten providers in this exact order: model, view, error handler,
        // application, image loader, app manager, title, then the primary, secondary and tertiary
        // integers. Swapping two Integer providers would still compile but would feed the wrong
        // value.
        this.mvpPresenterProvider = DoubleCheck.provider(ExcerReportPresenter_Factory.create((Provider) this.model, this.presenterProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.titleProvider, this.primaryIntegerProvider, this.secondaryIntegerProvider, this.tertiaryIntegerProvider));
        this.proHudProvider = DoubleCheck.provider(KProgressHudFactory.create(this.presenterProvider));
        // The adapter factory takes no inputs, so the adapter does not depend on the view.
        this.adapterProvider = DoubleCheck.provider(AdapterFactory2.create());
        this.primaryLayoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(this.presenterProvider));
    }

    /**
     * The first injection triggers creation of the cached presenter, HUD, adapter and layout
     * manager; injecting again through the same component reuses those instances.
     */
    private ExcerReportActivity injectExcerReportActivity(ExcerReportActivity excerReportActivity) {
        BaseActivity_MembersInjector.injectMPresenter(excerReportActivity, this.mvpPresenterProvider.get());
        // injectMultipleHeaderAdapter receives the KProgressHUD from proHudProvider, and
        // injectMultipleItemAdapter receives the BaseQuickAdapter, as the provider types show.
        ExcerReportActivity_MembersInjector.injectMultipleHeaderAdapter(excerReportActivity, this.proHudProvider.get());
        ExcerReportActivity_MembersInjector.injectMultipleItemAdapter(excerReportActivity, this.adapterProvider.get());
        ExcerReportActivity_MembersInjector.injectPrimaryLayoutManager(excerReportActivity, this.primaryLayoutManagerProvider.get());
        return excerReportActivity;
    }

    @Override
    public void inject(ExcerReportActivity excerReportActivity) {
        injectExcerReportActivity(excerReportActivity);
    }

    /**
     * Each wrapper delegates to the AppComponent and throws NullPointerException with the given
     * message when the AppComponent returns null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null at once and the last value set wins; module carries the ListenerView.
     */
    private static final class Builder implements ExcerReportComponent.Builder {
        private ListenerView module;
        private AppComponent appComponent;

        public Builder setModule(ListenerView listenerView) {
            Preconditions.checkNotNull(listenerView);
            this.module = listenerView;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public ExcerReportComponent.Builder module(ListenerView listenerView) {
            setModule(listenerView);
            return this;
        }

        @Override
        public ExcerReportComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public ExcerReportComponent build() {
            Preconditions.checkBuilderRequirement(this.module, ListenerView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerExcerReportComponent(this.appComponent, this.module);
        }
    }
}
