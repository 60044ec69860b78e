/*
 * Turns an AppComponent and a QuestionView into a SituationPresenter and sets it on a
 * SituationFragment. A caller gets a Builder from builder(), supplies both inputs, and build()
 * runs the private constructor, whose initialize chains forwarding providers into a memoized model
 * and then a memoized presenter. inject hands that presenter to the fragment through
 * BaseFragment's members injector, so every fragment injected by one component instance receives
 * the same presenter. The nested providers forward each request to the AppComponent and reject
 * null results.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SituationFragment;
import com.example.zhiyun.machine.mvp.model.SituationModel;
import com.example.zhiyun.machine.mvp.model.SituationModelFactory;
import com.example.zhiyun.machine.mvp.presenter.SituationPresenter;
import com.example.zhiyun.machine.mvp.presenter.SituationPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 SituationFragment 注入 Presenter
 */
public final class SituationComponent implements SituationFragmentComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped: built on the first get() and returned unchanged on every later get().
     */
    private javax.inject.Provider<SituationModel> situationModelProvider;
    /**
     * InstanceFactory over the view given to build(); every get() returns that same object.
     */
    private javax.inject.Provider<QuestionView> situationViewProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * The only provider inject reads directly; the model and app-level providers are reached
     * through the presenter factory.
     */
    private javax.inject.Provider<SituationPresenter> situationPresenterProvider;

    /**
     * Private, so only Builder.build() reaches it, after both inputs have passed its checks.
     */
    private SituationComponent(com.jess.arms.di.component.AppComponent appComponent, QuestionView view){
            initialize(appComponent, view);
        }
    /**
     * A new Builder per call; nothing is shared between builders.
     */
    public static SituationFragmentComponent.Builder builder() {
        return new SituationComponent.Builder();
    }

    /**
     * Order matters because each factory holds the field value it was given. Repository manager,
     * Gson and application providers must exist before the model factory. The model, view and the three
     * app-level providers must exist before the presenter factory.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, QuestionView view) {
        this.repositoryManagerProvider = new SituationComponent.RepositoryManagerProvider(appComponent);
        this.gsonProvider = new SituationComponent.GsonProvider(appComponent);
        this.applicationProvider = new SituationComponent.ApplicationProvider(appComponent);
        // The model factory receives the three provider objects rather than their values, so
        // app-level services are read through them.
        this.situationModelProvider = dagger.internal.DoubleCheck.provider(SituationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.situationViewProvider = dagger.internal.InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new SituationComponent.RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new SituationComponent.ImageLoaderProvider(appComponent);
        this.appManagerProvider = new SituationComponent.AppManagerProvider(appComponent);
        // The presenter factory reuses the same applicationProvider the model got; DoubleCheck
        // makes the presenter a single instance per component.
        this.situationPresenterProvider = dagger.internal.DoubleCheck.provider(SituationPresenterFactory.create((javax.inject.Provider) situationModelProvider, situationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private SituationFragment injectSituationFragment(SituationFragment instance) {
        // The first inject builds the presenter, and later injects on this component hand the same
        // presenter to each fragment.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.situationPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SituationFragment situationFragment) {
        // The fragment is changed in place, so the returned instance from injectSituationFragment
        // is not needed.
        injectSituationFragment(situationFragment);
    }

    private static final class Builder implements SituationFragmentComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private QuestionView view;

        @Override
        public Builder view(QuestionView view) {
            this.setView(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public Builder setView(QuestionView view) {
            // A null view fails here with NullPointerException, before build() is called.
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public SituationFragmentComponent build() {
            // Throws IllegalStateException naming QuestionView if no view was set; since the view
            // is checked before appComponent, a builder missing both reports the view.
            dagger.internal.Preconditions.checkBuilderRequirement(this.view, QuestionView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Every build makes a new component with its own memoized model and presenter, so
            // presenters are never shared between components.
            return new SituationComponent(appComponent, view);
        }
    }


    /**
     * Reads appComponent.appManager() on each get() and stores nothing, so no value is cached by this
     * class.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = this.appComponent.appManager();
            // A null from appComponent fails here with this message rather than being passed to
            // the presenter factory.
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same pattern, reading appComponent.repositoryManager() on every get().
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManager = this.appComponent.repositoryManager();
            // A null repository manager fails here, so the model factory never receives null
            // through this provider.
            dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Same pattern, reading appComponent.gson() on every get().
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = this.appComponent.gson();
            // Same null rule: a missing Gson from appComponent throws here.
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Same pattern, reading appComponent.application() on every get().
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.application();
            // Same null rule; this provider feeds both the model and the presenter factories.
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same pattern, reading appComponent.rxErrorHandler() on every get().
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = this.appComponent.rxErrorHandler();
            // A null error handler fails here with NullPointerException.
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same pattern, reading appComponent.imageLoader() on every get().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = this.appComponent.imageLoader();
            // A null image loader fails here with NullPointerException.
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }
}
