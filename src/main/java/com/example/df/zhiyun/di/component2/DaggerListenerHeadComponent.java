/*
 * Wires the dependencies of ListenerHeadActivity from an application-wide AppComponent and a
 * ListenerActivityView passed in through the nested builder. The builder null-checks both inputs
 * and hands them to the private constructor, whose initialize call assigns every Provider field
 * once. Providers backed by AppComponent ask it again on each get(). The model, the presenter and
 * the three values read from the view are wrapped in DoubleCheck, so each is created at most once
 * per component instance. inject then pulls the presenter and those three values and stores them
 * on the activity.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.di.provider.ActivityIdFactory;
import com.example.df.zhiyun.di.provider.ActivityNameFactory;
import com.example.df.zhiyun.di.provider.ActivityTypeFactory;
import com.example.df.zhiyun.mvp.contract2.ListenerActivityView;
import com.example.zhiyun.machine.mvp.model.ListenerHeadModel;
import com.example.zhiyun.machine.mvp.model.ListenerHeadModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ListenerHeadPresenter;
import com.example.zhiyun.machine.mvp.presenter.ListenerHeadPresenterFactory;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerHeadActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerHeadActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerListenerHeadComponent implements ListenerHeadComponent {

    /**
     * Memoized presenter: every inject on this component instance receives the same presenter, so
     * injecting a second activity through one component would hand both activities the same
     * object.
     */
    private Provider<ListenerHeadPresenter> listenerHeadPresenterProvider;

    /**
     * Memoized model, built on first use from the repository manager, Gson and Application
     * providers that are assigned just before it.
     */
    private Provider<ListenerHeadModel> listenerHeadModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Holds the exact view object given to the builder; InstanceFactory returns that same object
     * on each get(), and it feeds the presenter and the title, subtitle and color providers.
     */
    private Provider<ListenerActivityView> listenerHeadModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Filled by ActivityNameFactory from the view and injected through injectName; the field names
     * here differ from the factory and injector names, so trace a value by its factory.
     */
    private Provider<String> titleProvider;

    private Provider<String> subtitleProvider;

    /**
     * Integer read through ActivityTypeFactory from the view and injected through injectType.
     */
    private Provider<Integer> colorProvider;

    private DaggerListenerHeadComponent(AppComponent appComponent, ListenerActivityView listenerHeadModule) {
        initialize(appComponent, listenerHeadModule);
    }

    /**
     * Returns a new empty builder; build throws IllegalStateException unless both module and
     * appComponent were set first.
     */
    public static ListenerHeadComponent.Builder builder() {
        return new DaggerListenerHeadComponentBuilder();
    }

    /**
     * Each factory keeps the Provider objects it is given at this moment, so a provider must be
     * assigned above any line that passes it on. For example, moving the
     * listenerHeadModuleProvider assignment below the presenter's would pass the factory a null
     * provider. The DoubleCheck wrappers only record their factory here and create the value on
     * the first get().
     */
    private void initialize(final AppComponent appComponent, final ListenerActivityView listenerHeadModule) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.listenerHeadModelProvider =
                DoubleCheck.provider(
                        ListenerHeadModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.listenerHeadModuleProvider = InstanceFactory.create(listenerHeadModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Both the model and the presenter are memoized, so the presenter and any other user of
        // listenerHeadModelProvider share one model instance.
        this.listenerHeadPresenterProvider =
                DoubleCheck.provider(
                        ListenerHeadPresenterFactory.create(
                                (Provider) listenerHeadModelProvider,
                                listenerHeadModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // The title, subtitle and color values are computed from the view on the first get() and
        // then fixed, so a later change in the view's state does not show up in a second inject
        // through this component.
        this.titleProvider =
                DoubleCheck.provider(
                        ActivityNameFactory.create(listenerHeadModuleProvider));
        this.subtitleProvider =
                DoubleCheck.provider(
                        ActivityIdFactory.create(
                                listenerHeadModuleProvider));
        this.colorProvider =
                DoubleCheck.provider(
                        ActivityTypeFactory.create(
                                listenerHeadModuleProvider));
    }

    @Override
    public void inject(ListenerHeadActivity activity) {
        // Injection changes the activity in place, so the helper's returned reference can be
        // dropped.
        injectListenerHeadActivity(activity);
    }

    /**
     * The presenter is set first, and its first construction also builds the model.
     */
    private ListenerHeadActivity injectListenerHeadActivity(ListenerHeadActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, listenerHeadPresenterProvider.get());
        // Name, id and type are taken from titleProvider, subtitleProvider and colorProvider in
        // that order; the first inject computes each from the view, and later ones reuse the
        // stored values.
        ListenerHeadActivityInjector.injectName(instance, titleProvider.get());
        ListenerHeadActivityInjector.injectId(instance, subtitleProvider.get());
        ListenerHeadActivityInjector.injectType(instance, colorProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; each setter rejects null at once with
     * NullPointerException, and calling a setter again replaces the earlier value.
     */
    private static final class DaggerListenerHeadComponentBuilder implements ListenerHeadComponent.Builder {

        private ListenerActivityView listenerHeadModule;

        private AppComponent appComponent;

        @Override
        public DaggerListenerHeadComponentBuilder module(ListenerActivityView listenerHeadModule) {
            this.listenerHeadModule = Preconditions.checkNotNull(listenerHeadModule);
            return this;
        }

        @Override
        public DaggerListenerHeadComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ListenerHeadComponent build() {
            // Throws IllegalStateException naming the missing type when a setter was never called;
            // since the setters refuse null, a null field here can only mean the setter was
            // skipped.
            Preconditions.checkBuilderRequirement(listenerHeadModule, ListenerActivityView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerListenerHeadComponent(appComponent, listenerHeadModule);
        }
    }

    /**
     * Forwards get() to AppComponent.rxErrorHandler() without caching, so each call asks the
     * AppComponent again; a null result becomes a NullPointerException with the message below
     * instead of a silent null.
     */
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

    /**
     * Same uncached forwarding pattern, to AppComponent.imageLoader(); the nested providers below
     * follow it for gson, application, appManager and repositoryManager.
     */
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
}
