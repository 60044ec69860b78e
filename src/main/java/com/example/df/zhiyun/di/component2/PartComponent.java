/*
 * Wires the part screen's object graph. The builder collects a CommentView and an AppComponent,
 * and the private constructor creates every provider once. inject() then gives the fragment its
 * presenter. App-wide services are read through small pass-through providers that call the
 * AppComponent on each request, while the model and presenter are wrapped in DoubleCheck so each
 * component keeps one of each. The required call order is builder(), then module() and
 * appComponent() in either order, then build(), then inject().
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.CommentView;
import com.example.zhiyun.machine.mvp.model.PartModel;
import com.example.zhiyun.machine.mvp.model.PartModelFactory;
import com.example.zhiyun.machine.mvp.presenter.PartPresenter;
import com.example.zhiyun.machine.mvp.presenter.PartPresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.PartFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the part screen's model and presenter and injects them into {@link PartFragment}.
 */
public final class PartComponent implements PartComponent2 {
    /**
     * Memoised for this component's lifetime; its factory pulls the repository manager, Gson and
     * Application only when the model is first requested.
     */
    private Provider<PartModel> modelProvider;
    /**
     * Always yields the CommentView handed to the builder, so the presenter reports back to that
     * exact view object.
     */
    private Provider<CommentView> viewProvider;
    /**
     * Memoised, so every inject() on one component hands out the same presenter; for example, two
     * fragments injected through one component share it, while a newly built component starts a
     * new one.
     */
    private Provider<PartPresenter> presenterProvider;
    /**
     * This field and the ones below it are pass-throughs to the AppComponent, filled in
     * initialize() before any factory reads them.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Private, so instances come only from build(), which has already checked that both inputs are
     * present.
     */
    private PartComponent(com.jess.arms.di.component.AppComponent appComponent, CommentView module) {
        this.initialize(appComponent, module);
    }

    /**
     * Each call returns a new builder with neither input set.
     */
    public static PartComponent2.Builder builder() {
        return new PartComponent.PartComponentBuilder();
    }

    /**
     * Assignment order matters: each factory receives the provider fields as they stand at the
     * call, so the pass-through providers and viewProvider must be assigned before the model and
     * presenter factories are created, or those factories would be given null. The unchecked
     * suppression covers the raw Provider cast on the model below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, final CommentView module) {
        this.repositoryManagerProvider = new com.example.df.zhiyun.di.component2.PartComponent.RepositoryManagerProvider(appComponent);
        this.gsonProvider = new com.example.df.zhiyun.di.component2.PartComponent.GsonProvider(appComponent);
        this.applicationProvider = new com.example.df.zhiyun.di.component2.PartComponent.ApplicationProvider(appComponent);
        // DoubleCheck defers building the model to the first get() and then returns the cached
        // instance, using double-checked locking so concurrent callers still see one model.
        this.modelProvider = DoubleCheck.provider(PartModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // No construction happens here; InstanceFactory just returns the stored module reference
        // on every get().
        this.viewProvider = InstanceFactory.create(module);
        this.errorHandlerProvider = new com.example.df.zhiyun.di.component2.PartComponent.ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new com.example.df.zhiyun.di.component2.PartComponent.ImageLoaderProvider(appComponent);
        this.appManagerProvider = new com.example.df.zhiyun.di.component2.PartComponent.AppManagerProvider(appComponent);
        // The presenter takes modelProvider rather than a model, so the model is created no
        // earlier than the presenter's first request.
        this.presenterProvider = DoubleCheck.provider(PartPresenter_Factory.create((Provider) this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Gets the memoised presenter, building it and the model on the first call, and stores it in
     * the fragment's base presenter field through the framework's members injector; the same
     * fragment object is returned.
     */
    private PartFragment injectPartFragment(PartFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PartFragment fragment) {
        // The returned fragment is discarded because injection mutates it in place.
        this.injectPartFragment(fragment);
    }

    /**
     * Each setter rejects null immediately with NullPointerException, and a later call to the same
     * setter replaces the earlier value.
     */
    private static final class PartComponentBuilder implements PartComponent2.Builder {
        private CommentView partModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private PartComponentBuilder() {
        }

        @Override
        public PartComponent2.Builder module(CommentView module) {
            // Delegates so that the interface method and the public setter share one null check.
            this.setPartModule(module);
            return this;
        }

        public PartComponent.PartComponentBuilder setPartModule(CommentView module) {
            this.partModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public PartComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        public PartComponent.PartComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public PartComponent2 build() {
            // An input that was never set fails here with IllegalStateException naming its type,
            // rather than surfacing later inside inject().
            Preconditions.checkBuilderRequirement(this.partModule, CommentView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // The constructor takes the AppComponent first and the module second, the reverse of
            // the builder's field order.
            return new com.example.df.zhiyun.di.component2.PartComponent(this.appComponent, this.partModule);
        }
    }

    /**
     * Nothing is cached here: every get() calls appManager() on the app component again. A null result
     * fails with NullPointerException before it can reach the presenter.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = this.appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Forwards imageLoader() on every call and rejects null; it is passed only to the presenter
     * factory.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = this.appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Forwards rxErrorHandler() on every call and throws NullPointerException on null; only the
     * presenter factory consumes it.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = this.appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }

    /**
     * One instance is shared by the model and presenter factories, and each get() asks the
     * AppComponent again rather than caching.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Forwards gson() and rejects null; only the model factory receives it.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = this.appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Follows the same rule as AppManagerProvider, for repositoryManager(). It is used here only as a dependency of
     * the memoised model.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager iRepositoryManager = this.appComponent.repositoryManager();
            Preconditions.checkNotNull(iRepositoryManager, "Cannot return null from a non-@Nullable component method");
            return iRepositoryManager;
        }
    }
}
