/*
 * Assembles the record screen's dependencies. The builder requires a TaskView and an AppComponent,
 * and construction wires all providers in a single initialize() pass. inject() then places a
 * presenter into the fragment's base presenter field. App-level services are forwarded from the
 * AppComponent on each request, while the model and presenter are wrapped in DoubleCheck, so one
 * model and one presenter exist per component. Nothing is created until inject() first asks for
 * the presenter, which in turn causes the model to be built.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.TaskView;
import com.example.zhiyun.machine.mvp.model.RecordModel;
import com.example.zhiyun.machine.mvp.model.RecordModelFactory;
import com.example.zhiyun.machine.mvp.presenter.RecordPresenter;
import com.example.zhiyun.machine.mvp.presenter.RecordPresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.RecordFragment;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the record screen's model and presenter and injects them into {@link RecordFragment}.
 */
public final class RecordComponent implements RecordComponent2 {
    /**
     * Cached after the first request; building it draws on the repository manager, Gson and
     * Application providers.
     */
    private Provider<RecordModel> modelProvider;
    /**
     * Returns the TaskView given to the builder on every get(), linking the presenter to that
     * view.
     */
    private Provider<TaskView> viewProvider;
    /**
     * Memoised per component, so repeated inject() calls on the same component reuse one
     * presenter.
     */
    private Provider<RecordPresenter> presenterProvider;
    /**
     * Along with the fields below it, this is a thin forwarder to the AppComponent that must be
     * set before the factories that take it are created.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Reachable only through build(), which has already verified that both inputs are non-null.
     */
    private RecordComponent(com.jess.arms.di.component.AppComponent appComponent, TaskView module) {
        this.initialize(appComponent, module);
    }

    /**
     * Returns a new builder each time, so components never share inputs.
     */
    public static RecordComponent2.Builder builder() {
        return new RecordComponent.RecordComponentBuilder();
    }

    /**
     * The order of assignments is a precondition: the model factory reads the repository manager,
     * Gson and Application fields, and the presenter factory reads the model, view and service
     * fields, so moving a factory call above the assignments it reads would hand it null. The
     * suppression covers the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, final TaskView module) {
        this.repositoryManagerProvider = new RecordComponent.RepositoryManagerProvider(appComponent);
        this.gsonProvider = new RecordComponent.GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Lazy and cached: DoubleCheck calls the factory once, under a lock on the first
        // concurrent request, and returns that model afterwards.
        this.modelProvider = DoubleCheck.provider(RecordModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Wraps the module object as is; every get() returns the same TaskView reference.
        this.viewProvider = InstanceFactory.create(module);
        this.errorHandlerProvider = new RecordComponent.ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new RecordComponent.ImageLoaderProvider(appComponent);
        this.appManagerProvider = new RecordComponent.AppManagerProvider(appComponent);
        // The presenter is built from modelProvider, so the model is first created when the
        // presenter is.
        this.presenterProvider = DoubleCheck.provider(RecordPresenter_Factory.create((Provider) this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * The first call builds the presenter and, through it, the model; later calls return the
     * cached presenter, which is then set on the fragment through the framework's members
     * injector.
     */
    private RecordFragment injectRecordFragment(RecordFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RecordFragment fragment) {
        // The fragment is modified in place, so the return value is not needed.
        this.injectRecordFragment(fragment);
    }

    /**
     * Each setter fails fast on null with NullPointerException; calling a setter twice keeps the
     * second value.
     */
    private static final class RecordComponentBuilder implements RecordComponent2.Builder {
        private TaskView recordModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private RecordComponentBuilder() {
        }

        @Override
        public RecordComponent2.Builder module(TaskView module) {
            // Routes through the public setter so that both paths enforce the same null check.
            this.setRecordModule(module);
            return this;
        }

        public RecordComponent.RecordComponentBuilder setRecordModule(TaskView module) {
            this.recordModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public RecordComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        public RecordComponent.RecordComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RecordComponent2 build() {
            // If module() or appComponent() was never called, build() throws IllegalStateException
            // naming the missing type.
            Preconditions.checkBuilderRequirement(this.recordModule, TaskView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Arguments are passed as AppComponent then module, matching the private constructor.
            return new RecordComponent(this.appComponent, this.recordModule);
        }
    }

    /**
     * Calls appManager() on every get(), with no caching of its own. A null result throws
     * NullPointerException.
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
     * Forwards imageLoader() without caching and rejects a null result; only the presenter factory
     * uses it.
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
     * Forwards rxErrorHandler() without caching and throws NullPointerException on null; it feeds
     * only the presenter factory.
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
     * The one instance here is given to both the model factory and the presenter factory; each
     * get() queries the AppComponent again.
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
     * Forwards gson() and rejects null; the model factory is its only consumer.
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
     * Same contract as AppManagerProvider, applied to repositoryManager(). It feeds only the model factory.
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
