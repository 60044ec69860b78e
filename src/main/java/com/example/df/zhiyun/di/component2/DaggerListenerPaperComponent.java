/*
 * Wires ListenerPaperActivity from an AppComponent and a QuestionActivityView supplied through the
 * nested builder. The builder null-checks both inputs, and the private constructor runs initialize
 * once to assign every Provider field. AppComponent-backed providers ask it again on each get().
 * The model, a title string, an index integer, the presenter, a progress HUD and an RxPermissions
 * object are DoubleCheck-wrapped and built at most once per component. The title and index reach
 * only the presenter; the HUD and permissions reach only the activity, which inject fills after
 * setting the presenter.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.di.provider.ActivityHudFactory;
import com.example.df.zhiyun.di.provider.ActivityPermissionsFactory;
import com.example.df.zhiyun.di.provider.ActivityStringFactory;
import com.example.df.zhiyun.di.provider.IntegerFactory;
import com.example.df.zhiyun.mvp.contract2.QuestionActivityView;
import com.example.zhiyun.machine.mvp.model.ListenerPaperModel;
import com.example.zhiyun.machine.mvp.model.ListenerPaperModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ListenerPaperPresenter;
import com.example.zhiyun.machine.mvp.presenter.ListenerPaperPresenterFactory;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerPaperActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ListenerPaperActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerListenerPaperComponent implements ListenerPaperComponent {

    /**
     * Memoized; every inject through one component instance gets the same presenter.
     */
    private Provider<ListenerPaperPresenter> listenerPaperPresenterProvider;

    private Provider<ListenerPaperModel> listenerPaperModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Returns the view given to the builder; the title, index, HUD and permissions providers all
     * read from it, and the presenter receives it too.
     */
    private Provider<QuestionActivityView> listenerPaperModuleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * String from ActivityStringFactory over the view; it is passed to the presenter, not to the
     * activity.
     */
    private Provider<String> titleProvider;

    /**
     * Integer from IntegerFactory over the view, computed once and then fixed for this component;
     * it is passed to the presenter only.
     */
    private Provider<Integer> indexProvider;

    /**
     * HUD built from the view on the first get() and injected into the activity as its paper
     * progress HUD.
     */
    private Provider<KProgressHUD> progressHudProvider;

    /**
     * RxPermissions built from the view on the first get() and injected into the activity.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    /**
     * Reached only through build, after both arguments have passed its checks.
     */
    private DaggerListenerPaperComponent(AppComponent appComponent, QuestionActivityView listenerPaperModule) {
        initialize(appComponent, listenerPaperModule);
    }

    /**
     * Returns a new empty builder; build throws IllegalStateException unless module and
     * appComponent were both set.
     */
    public static ListenerPaperComponent.Builder builder() {
        return new DaggerListenerPaperComponentBuilder();
    }

    /**
     * Each factory keeps the Provider references passed to it now, so title and index must be
     * assigned above the presenter, which captures them. The HUD and permission providers come
     * later because the presenter does not take them. Moving the view provider below any of its
     * users would hand that factory a null provider.
     */
    private void initialize(final AppComponent appComponent, final QuestionActivityView listenerPaperModule) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.listenerPaperModelProvider =
                DoubleCheck.provider(
                        ListenerPaperModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.listenerPaperModuleProvider = InstanceFactory.create(listenerPaperModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // Title and index are memoized, so the presenter sees the values read from the view at
        // their first get(), and later view changes do not alter them.
        this.titleProvider =
                DoubleCheck.provider(
                        ActivityStringFactory.create(listenerPaperModuleProvider));
        this.indexProvider =
                DoubleCheck.provider(IntegerFactory.create(listenerPaperModuleProvider));
        this.listenerPaperPresenterProvider =
                DoubleCheck.provider(
                        ListenerPaperPresenterFactory.create(
                                (Provider) listenerPaperModelProvider,
                                listenerPaperModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                titleProvider,
                                indexProvider));
        this.progressHudProvider =
                DoubleCheck.provider(
                        ActivityHudFactory.create(listenerPaperModuleProvider));
        this.rxPermissionsProvider =
                DoubleCheck.provider(
                        ActivityPermissionsFactory.create(listenerPaperModuleProvider));
    }

    @Override
    public void inject(ListenerPaperActivity activity) {
        // Fills the activity in place, so the helper's return value is dropped.
        injectListenerPaperActivity(activity);
    }

    private ListenerPaperActivity injectListenerPaperActivity(ListenerPaperActivity instance) {
        // The presenter is set first. The HUD and permissions are then created from the view if
        // this is their first get(); otherwise the cached ones are reused.
        BaseActivity_MembersInjector.injectMPresenter(instance, listenerPaperPresenterProvider.get());
        ListenerPaperActivityInjector.injectPaperProgressHud(instance, progressHudProvider.get());
        ListenerPaperActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * Both inputs are required: the setters throw NullPointerException on null, a repeated call
     * replaces the earlier value, and build throws IllegalStateException for any setter never
     * called.
     */
    private static final class DaggerListenerPaperComponentBuilder implements ListenerPaperComponent.Builder {

        private QuestionActivityView listenerPaperModule;

        private AppComponent appComponent;

        @Override
        public DaggerListenerPaperComponentBuilder module(QuestionActivityView listenerPaperModule) {
            this.listenerPaperModule = Preconditions.checkNotNull(listenerPaperModule);
            return this;
        }

        @Override
        public DaggerListenerPaperComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ListenerPaperComponent build() {
            Preconditions.checkBuilderRequirement(listenerPaperModule, QuestionActivityView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerListenerPaperComponent(appComponent, listenerPaperModule);
        }
    }

    /**
     * Forwards to AppComponent.appManager() on each get() without caching and converts a null
     * result into a NullPointerException with the message below. The other nested providers apply
     * this pattern to imageLoader, rxErrorHandler, application, gson and repositoryManager.
     */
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
