/*
 * Builds and injects the dependencies of ErrorHubActivity from two inputs: the app-wide
 * AppComponent and an ErrorDetailViewBase object given to the builder. The builder checks that
 * both are present. The private constructor passes them to initialize, which wires a graph of
 * Providers once. inject then pulls the presenter and two strings from that graph into the
 * activity. Providers over AppComponent fetch again on every get. Those wrapped in DoubleCheck
 * create their value on the first get and return that same instance for the life of this
 * component, so every activity injected by one component instance shares them.
 */
package com.example.df.zhiyun.component;

import android.app.Application;

import com.example.df.zhiyun.di.factory.IntentIdFactory;
import com.example.df.zhiyun.di.factory.IntentNameFactory;
import com.example.df.zhiyun.mvp.contract.ErrorDetailViewBase;
import com.example.df.zhiyun.eq.mvp.model.ErrorHubModel;
import com.example.df.zhiyun.eq.mvp.model.ErrorHubModelFactory;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorHubPresenter;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorHubPresenterFactory;
import com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.ErrorHubActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerErrorHubComponent implements ErrorHubComponent {
    /**
     * Delegates to AppComponent.application() on every get and caches nothing, unlike the
     * DoubleCheck-wrapped fields below.
     */
    private Provider<Application> applicationProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Memoized: the first get builds the model from the repository manager, Gson and Application
     * providers, and later gets return that same model.
     */
    private Provider<ErrorHubModel> modelProvider;

    /**
     * Always yields the exact object passed to the builder's setModule; the presenter and both
     * String providers read through it.
     */
    private Provider<ErrorDetailViewBase> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ErrorHubPresenter> presenterProvider;

    /**
     * Built from moduleProvider and cached after its first get; its value goes to injectName.
     */
    private Provider<String> stringProvider;

    /**
     * Same module input as stringProvider but a different factory; its value goes to
     * injectCategoryId instead of injectName.
     */
    private Provider<String> stringProvider2;

    /**
     * Private, so the only way to get an instance is build(), which has already rejected missing
     * inputs.
     */
    private DaggerErrorHubComponent(AppComponent appComponentParam, ErrorDetailViewBase hubModuleParam) {
        initialize(appComponentParam, hubModuleParam);
    }

    public static ErrorHubComponent.Builder builder() {
        return new DaggerErrorHubComponentBuilder();
    }

    /**
     * Assignment order matters: each factory captures the provider references it is handed, so a
     * provider must be assigned before the line that passes it on, or the factory would capture
     * null. The model provider goes to the presenter factory as a raw Provider, and that cast is
     * what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ErrorDetailViewBase hubModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Uses the three AppComponent-backed providers assigned just above.
        this.modelProvider = DoubleCheck.provider(ErrorHubModelFactory.create(repositoryManagerProvider, gsonProvider,
                applicationProvider));
        // Wraps the builder-supplied object. Every get returns that object, not a new one.
        this.moduleProvider = InstanceFactory.create(hubModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Memoized, so a second inject call on this same component hands the second activity the
        // same presenter object as the first.
        this.presenterProvider =
                DoubleCheck.provider(
                        ErrorHubPresenterFactory.create(
                                (Provider) modelProvider,
                                moduleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        this.stringProvider = DoubleCheck.provider(IntentNameFactory.create(moduleProvider));
        this.stringProvider2 = DoubleCheck.provider(IntentIdFactory.create(moduleProvider));
    }

    /**
     * Sets the presenter first through the framework's base-activity injector, then the two
     * strings. Each get constructs its value only on the first call.
     */
    private ErrorHubActivity injectActivity(ErrorHubActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ErrorHubActivityInjector.injectName(instance, stringProvider.get());
        ErrorHubActivityInjector.injectCategoryId(instance, stringProvider2.get());
        return instance;
    }

    /**
     * Sole entry point. It forwards to injectActivity and discards the returned instance.
     */
    @Override
    public void inject(ErrorHubActivity activity) {
        injectActivity(activity);
    }

    /**
     * Turns one AppComponent accessor into a Provider. Each get calls the accessor again and
     * throws NullPointerException with this message if it returns null. The five nested providers
     * that follow have the same shape for their own accessors.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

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

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs. Each setter rejects null at once, the setters may be called in any
     * order, and calling one again overwrites the earlier value.
     */
    private static final class DaggerErrorHubComponentBuilder implements ErrorHubComponent.Builder {
        private ErrorDetailViewBase hubModule;

        private AppComponent appComponent;

        @Override
        public DaggerErrorHubComponentBuilder setModule(ErrorDetailViewBase module) {
            this.hubModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public DaggerErrorHubComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ErrorHubComponent build() {
            // Throws IllegalStateException naming the type whose setter was never called; this
            // happens before any provider is built.
            Preconditions.checkBuilderRequirement(hubModule, ErrorDetailViewBase.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerErrorHubComponent(appComponent, hubModule);
        }
    }
}
