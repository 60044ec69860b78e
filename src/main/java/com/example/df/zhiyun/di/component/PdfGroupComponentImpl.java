/*
 * Wires the dependencies for PdfGroupActivity, whose only injected member is the presenter. The
 * builder requires an AppComponent and a StudyView. initialize creates providers for the app-wide
 * services, a cached model built from the repository manager, Gson and Application, and a cached
 * presenter that takes the model, the view and four AppComponent services. inject fetches that
 * presenter, so the model and presenter are created on the first injection and reused on later
 * ones through the same component.
 */
package com.example.df.zhiyun.di.component;

import android.app.Application;

import com.example.df.zhiyun.study.contract.StudyView;
import com.example.df.zhiyun.book.mvp.model.PdfGroupModel;
import com.example.df.zhiyun.book.mvp.model.PdfGroupModelModule;
import com.example.df.zhiyun.book.mvp.presenter.PdfGroupPresenter;
import com.example.df.zhiyun.book.mvp.presenter.PdfGroupPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.activity.PdfGroupActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfGroupComponentImpl implements PdfGroupComponent {

    private Provider<PdfGroupModel> modelProvider;
    /**
     * The StudyView given to the builder, exposed as a Provider for the presenter factory.
     */
    private Provider<StudyView> moduleHolder;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<PdfGroupPresenter> presenterProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Reached only from build(), after the checks there.
     */
    private PdfGroupComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, StudyView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    public static PdfGroupComponent.Builder builder() {

        return new PdfGroupBuilderImpl();

    }

    /**
     * Providers are assigned before anything that consumes them, because each factory keeps the
     * references it was given. Moving the model line above the three service lines would pass null
     * providers into the module.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponentParam, StudyView moduleParam) {

        this.serviceProvider = new ServiceFactory(appComponentParam);
        this.gsonProvider = new GsonFactory(appComponentParam);
        this.applicationProvider = new ApplicationFactory(appComponentParam);
        // Cached by DoubleCheck, so there is one model per component, created lazily when the
        // presenter first needs it.
        this.modelProvider = DoubleCheck.provider(
            PdfGroupModelModule.create(
                this.serviceProvider,
                this.gsonProvider,
                this.applicationProvider));

        // The builder's view() check has already rejected null before this point.
        this.moduleHolder = InstanceFactory.create(moduleParam);

        // Not cached: each get() calls the AppComponent anew.
        this.errorHandlerProvider = new ErrorHandlerFactory(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
        this.appManagerProvider = new AppManagerFactory(appComponentParam);

        // Cached, so repeated inject calls on one component give the activity the same presenter.
        // The six arguments follow the factory's parameter order.
        this.presenterProvider = DoubleCheck.provider(PdfGroupPresenter_Factory.create(
            (Provider) this.modelProvider,
            this.moduleHolder,
            this.errorHandlerProvider,
            this.applicationProvider,
            this.imageLoaderProvider,
            this.appManagerProvider));

    }

    /**
     * The first presenterProvider.get() here triggers creation of the model. Through the model, it
     * also makes the first calls into the AppComponent for the repository manager, Gson and
     * Application.
     */
    private PdfGroupActivity injectPdfGroupActivity(PdfGroupActivity instance) {

        // The presenter field lives in BaseActivity, so that class's injector sets it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;

    }

    @Override
    public void inject(PdfGroupActivity activity) {
        injectPdfGroupActivity(activity);
    }

    /**
     * Both fields stay null until their setters run, and build() refuses to proceed while either
     * is unset.
     */
    private static final class PdfGroupBuilderImpl implements PdfGroupComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private StudyView module;

        @Override
        public PdfGroupBuilderImpl appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
            // Rejects null right away with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public PdfGroupBuilderImpl view(StudyView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public PdfGroupComponent build() {
            // A missing view or AppComponent raises IllegalStateException naming the absent type;
            // the view is checked first.
            Preconditions.checkBuilderRequirement(module, StudyView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

            // Each call creates an independent component with its own cached model and presenter.
            return new PdfGroupComponentImpl(appComponent, module);
        }

    }

    /**
     * Turns appManager() into a Provider. It has no cache and asks the AppComponent every time.
     */
    private static class AppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.AppManager get() {

            // A null from the AppComponent fails here with the given message.
            return Preconditions.checkNotNull(
                this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Same delegation for imageLoader().
     */
    private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {

            return Preconditions.checkNotNull(
                this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Same delegation for rxErrorHandler(), passed to the presenter.
     */
    private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public RxErrorHandler get() {

            return Preconditions.checkNotNull(
                this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Same delegation for application(), used by both the model module and the presenter.
     */
    private static class ApplicationFactory implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Application get() {

            return Preconditions.checkNotNull(
                this.appComponent.application(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Same delegation for repositoryManager(), consumed by the model module.
     */
    private static class ServiceFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ServiceFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {

            return Preconditions.checkNotNull(
                this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Same delegation for gson(), consumed by the model module.
     */
    private static class GsonFactory implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Gson get() {

            return Preconditions.checkNotNull(
                this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");

        }

    }

}
