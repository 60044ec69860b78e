/*
 * Wires one WebActivity. The builder collects an AnalyDetailView and an AppComponent, then the
 * constructor runs initialize to chain the providers together. inject later pulls the presenter,
 * title and url from those providers into the activity. App-wide services are fetched through
 * small provider classes that ask the AppComponent on every get() and reject null. The model,
 * presenter, name and url are wrapped in DoubleCheck, so each is built on its first request and
 * then reused for the life of this component instance.
 */
package com.example.df.zhiyun.analysis.component;

import android.app.Application;

import com.example.df.zhiyun.analysis.module.NameFactory;
import com.example.df.zhiyun.analysis.module.UrlFactory;
import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.example.df.zhiyun.common.mvp.model.AnalyDetailModel;
import com.example.df.zhiyun.common.mvp.model.AnalyDetailModel_Factory;
import com.example.df.zhiyun.common.mvp.presenter.AnalyDetailPresenter;
import com.example.df.zhiyun.common.mvp.presenter.AnalyDetailPresenter_Factory;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for one WebActivity from an AnalyDetailView and the app component AppComponent. Every
 * provider is set up once, in initialize.
 */
public final class DaggerAnalyDetailComponent implements AnalyDetailComponent {
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<AnalyDetailModel> analyDetailModelProvider;
    /**
     * Always hands back the exact view passed to the builder, so the presenter, name and url all
     * read the same object.
     */
    private javax.inject.Provider<AnalyDetailView> viewProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    private javax.inject.Provider<AnalyDetailPresenter> analyDetailPresenterProvider;
    /**
     * nameProvider and urlProvider have the same type, String, and are told apart only by which
     * factory feeds them.
     */
    private javax.inject.Provider<String> nameProvider;
    private javax.inject.Provider<String> urlProvider;

    /**
     * Only Builder.build calls this, and only after both arguments have been checked as non-null.
     */
    private DaggerAnalyDetailComponent(AppComponent appComponentParam, AnalyDetailView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static AnalyDetailComponent.Builder builder() {
        return new DaggerAnalyDetailComponent.Builder();
    }

    /**
     * Each provider is assigned before any factory that takes it as an argument; for example, the
     * model provider must exist before the presenter factory. The DoubleCheck wrappers create
     * nothing yet; building happens on the first get().
     */
    private void initialize(final AppComponent appComponentParam, AnalyDetailView moduleParam) {
        this.repositoryManagerProvider = new DaggerAnalyDetailComponent.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new DaggerAnalyDetailComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck caches the first model it builds from the repository manager, Gson and
        // application, and returns that same model on every later get().
        this.analyDetailModelProvider = dagger.internal.DoubleCheck.provider(AnalyDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.viewProvider = dagger.internal.InstanceFactory.create(moduleParam);
        this.rxErrorHandlerProvider = new DaggerAnalyDetailComponent.ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerAnalyDetailComponent.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new DaggerAnalyDetailComponent.AppManagerProvider(appComponentParam);
        // The presenter receives the cached model provider, so the model it holds is the same
        // single instance this component keeps.
        this.analyDetailPresenterProvider = dagger.internal.DoubleCheck.provider(AnalyDetailPresenter_Factory.create((javax.inject.Provider) this.analyDetailModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // The name and url extras are read from the activity's intent only on the first get() and
        // then cached, so later changes to the intent are not seen by this component.
        this.nameProvider = dagger.internal.DoubleCheck.provider(NameFactory.create(this.viewProvider));
        this.urlProvider = dagger.internal.DoubleCheck.provider(UrlFactory.create(this.viewProvider));
    }

    /**
     * The presenter's first get() builds the model and then the presenter. The title and url calls
     * cast the view to Activity and read its intent; a null extra throws NullPointerException
     * inside NameFactory or UrlFactory, and the activity is left partly injected.
     */
    private WebActivity injectMembers(WebActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.analyDetailPresenterProvider.get());
        WebActivity_MembersInjector.injectTitle(instance, this.nameProvider.get());
        WebActivity_MembersInjector.injectUrl(instance, this.urlProvider.get());
        return instance;
    }

    @Override
    public void inject(WebActivity webActivity) {
        // The returned instance is ignored; the activity is filled in place.
        this.injectMembers(webActivity);
    }

    /**
     * build() hands each field with its class to Preconditions.checkBuilderRequirement, so module() and appComponent() must
     * both be called before it.
     */
    private static final class Builder implements AnalyDetailComponent.Builder {
        /**
         * Both fields stay null until their setters run, and build refuses to continue while
         * either is null.
         */
        private AnalyDetailView view;
        private AppComponent appComponent;

        @Override
        public AnalyDetailComponent.Builder module(AnalyDetailView view) {
            this.setModule(view);
            return this;
        }

        @Override
        public AnalyDetailComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        public DaggerAnalyDetailComponent.Builder setModule(AnalyDetailView view) {
            // A null argument fails here with NullPointerException rather than later at build
            // time.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAnalyDetailComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AnalyDetailComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when a
            // setter was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.view, AnalyDetailView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerAnalyDetailComponent(this.appComponent, this.view);
        }
    }

    /**
     * This class and the five that follow all work the same way. Each holds the AppComponent and
     * calls one of its accessors on every get() without caching, and throws NullPointerException
     * with the given message if the accessor returns null.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
