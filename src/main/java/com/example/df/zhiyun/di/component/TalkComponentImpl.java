/*
 * Wires the dependencies for TalkActivity. A builder takes an AppComponent and a DownloadView,
 * initialize builds the providers, and inject writes the presenter, a progress HUD and two strings
 * into the activity. App-wide services are fetched from the AppComponent on each request, while
 * the model, the three view-derived strings, the presenter and the HUD are cached per component.
 * The presenter receives two of the strings, and one of them also goes into the activity, so both
 * sides hold the same value.
 */
package com.example.df.zhiyun.di.component;

import android.app.Application;

import com.example.df.zhiyun.di.module.HudProvider;
import com.example.df.zhiyun.di.module.LayerProvider;
import com.example.df.zhiyun.di.module.TitleProvider;
import com.example.df.zhiyun.di.module.UrlProvider;
import com.example.df.zhiyun.study.contract.DownloadView;
import com.example.df.zhiyun.book.mvp.model.TalkModel;
import com.example.df.zhiyun.book.mvp.model.TalkModelModule;
import com.example.df.zhiyun.book.mvp.presenter.TalkPresenter;
import com.example.df.zhiyun.book.mvp.presenter.TalkPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivity;
import com.example.df.zhiyun.book.mvp.ui.activity.TalkActivityInjector;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalkComponentImpl implements TalkComponent {

    private Provider<TalkModel> modelProvider;
    /**
     * The DownloadView from the builder; UrlProvider, TitleProvider, HudProvider and LayerProvider
     * all read from it.
     */
    private Provider<DownloadView> moduleHolder;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * String from UrlProvider; only the presenter receives it.
     */
    private Provider<String> nameProvider;
    /**
     * String from TitleProvider; it goes both to the presenter and to the activity through
     * injectAudioUrl.
     */
    private Provider<String> contentProvider;
    private Provider<TalkPresenter> presenterProvider;
    /**
     * Progress HUD from HudProvider, used only by the activity.
     */
    private Provider<KProgressHUD> progressDialogProvider;
    /**
     * String from LayerProvider; it is injected through injectName and never given to the
     * presenter.
     */
    private Provider<String> urlProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Reached only from build(), so both arguments are known to be non-null.
     */
    private TalkComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, DownloadView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    public static TalkComponent.Builder builder() {

        return new TalkBuilderImpl();

    }

    /**
     * Each factory keeps the providers it receives, so assignment follows dependencies: services
     * before the model, the holder before the string providers, and all of them before the
     * presenter.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponentParam, DownloadView moduleParam) {

        this.serviceProvider = new ServiceFactory(appComponentParam);
        this.gsonProvider = new GsonFactory(appComponentParam);
        this.applicationProvider = new ApplicationFactory(appComponentParam);
        // DoubleCheck caches the model, one per component, built when the presenter is first
        // created.
        this.modelProvider = DoubleCheck.provider(
            TalkModelModule.create(
                this.serviceProvider,
                this.gsonProvider,
                this.applicationProvider));

        // Wraps the fixed view so the factories below can take it as a Provider.
        this.moduleHolder = InstanceFactory.create(moduleParam);

        // Not cached; each get() goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerFactory(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
        this.appManagerProvider = new AppManagerFactory(appComponentParam);

        // Cached, so the view is asked only once per component, on the first get().
        this.nameProvider = DoubleCheck.provider(UrlProvider.create(moduleHolder));

        this.contentProvider = DoubleCheck.provider(TitleProvider.create(moduleHolder));

        // contentProvider is passed before nameProvider. Both are Provider<String>, so the
        // factory's parameter order alone decides which string fills each slot, and swapping them
        // would compile unnoticed.
        this.presenterProvider = DoubleCheck.provider(TalkPresenter_Factory.create(
            (Provider) this.modelProvider,
            this.moduleHolder,
            this.errorHandlerProvider,
            this.applicationProvider,
            this.imageLoaderProvider,
            this.appManagerProvider,
            this.contentProvider,
            this.nameProvider));

        // Created after the presenter because only the activity uses it.
        this.progressDialogProvider =
            DoubleCheck.provider(HudProvider.create(this.moduleHolder));

        this.urlProvider = DoubleCheck.provider(LayerProvider.create(moduleHolder));

    }

    /**
     * Sets four members. The first presenterProvider.get() builds the model and resolves
     * nameProvider and contentProvider, so the later contentProvider.get() returns the cached
     * string the presenter already holds.
     */
    private TalkActivity injectTalkActivity(TalkActivity instance) {

        // The presenter field belongs to BaseActivity, so its injector sets it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        TalkActivityInjector.injectProgressHud(instance, progressDialogProvider.get());
        // The name comes from LayerProvider through urlProvider, not from nameProvider.
        TalkActivityInjector.injectName(instance, urlProvider.get());
        TalkActivityInjector.injectAudioUrl(instance, contentProvider.get());
        return instance;

    }

    /**
     * Repeated calls on the same component inject the same cached objects.
     */
    @Override
    public void inject(TalkActivity activity) {
        injectTalkActivity(activity);
    }

    /**
     * Holds the two builder inputs; each setter may be called again, and the last value wins.
     */
    private static final class TalkBuilderImpl implements TalkComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private DownloadView module;

        @Override
        public TalkBuilderImpl appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
            // A null argument fails immediately with NullPointerException.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public TalkBuilderImpl view(DownloadView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public TalkComponent build() {
            // Throws IllegalStateException naming DownloadView or AppComponent if that setter was
            // never called; the view is checked first.
            Preconditions.checkBuilderRequirement(module, DownloadView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

            // Every build produces a separate component with its own cached presenter, HUD and
            // strings.
            return new TalkComponentImpl(appComponent, module);
        }

    }

    /**
     * Adapts appManager() to Provider without caching; the classes below follow the same pattern
     * for the other services.
     */
    private static class AppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.AppManager get() {

            // A null return becomes a NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

        }

    }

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
