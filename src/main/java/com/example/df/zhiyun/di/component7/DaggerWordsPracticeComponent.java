/*
 * Wires a words-practice list screen. A Builder takes an AppComponent and a BookFavoriteView, and
 * the component then supplies a WordsPracticeActivity with its presenter plus the adapter, layout
 * manager and item decoration used by its refreshable list. initialize only sets up providers; the
 * model, adapter, presenter and list helpers are created on their first get() and then cached. The
 * presenter and the activity receive one shared adapter instance. The nested providers forward
 * each shared service from the AppComponent and fail on a null result.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.contract5.BookFavoriteView;
import com.example.df.zhiyun.di.provider3.ItemDecorationFactory;
import com.example.df.zhiyun.di.provider3.PracticeLayoutManagerFactory;
import com.example.df.zhiyun.di.provider3.QuickAdapterFactory;
import com.example.df.zhiyun.words.mvp.model.WordsPracticeModel;
import com.example.df.zhiyun.words.mvp.model.WordsPracticeModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.WordsPracticePresenter;
import com.example.df.zhiyun.words.mvp.presenter.WordsPracticePresenter_Factory;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsPracticeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw Provider cast and the raw BaseQuickAdapter type used below.
 */
@SuppressWarnings("unchecked")
public final class DaggerWordsPracticeComponent implements WordsPracticeActivityComponent {
    /**
     * Holds the builder's view unchanged. The presenter, layout manager and item decoration
     * factories capture it.
     */
    private javax.inject.Provider<BookFavoriteView> view;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<WordsPracticeModel> wordsPracticeModel;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    /**
     * Raw adapter type. It is cached, so the presenter and the activity hold the same object.
     */
    private javax.inject.Provider<BaseQuickAdapter> adapter;
    /**
     * Cached, so every inject call on this component hands out one presenter.
     */
    private javax.inject.Provider<WordsPracticePresenter> presenter;
    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManager;
    private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecoration;

    /**
     * Only Builder.build calls this, after both inputs were checked.
     */
    private DaggerWordsPracticeComponent(AppComponent appComponent, BookFavoriteView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static WordsPracticeActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider fields passed to it, so every field must be assigned
     * before the statement that passes it. The presenter therefore comes after model, view, the
     * three AppComponent providers and adapter.
     */
    private void initialize(AppComponent appComponent, BookFavoriteView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The first get() builds the model, which then reads the repository manager, Gson and
        // Application providers.
        this.wordsPracticeModel =
                dagger.internal.DoubleCheck.provider(
                        WordsPracticeModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.view = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // QuickAdapterFactory.create takes no providers, but the adapter must still be set before
        // the presenter factory captures it.
        this.adapter =
                dagger.internal.DoubleCheck.provider(QuickAdapterFactory.create());
        // The raw cast drops the model provider's generic type to match the factory's parameter.
        // The presenter gets the same cached adapter that the activity receives.
        this.presenter =
                dagger.internal.DoubleCheck.provider(
                        WordsPracticePresenter_Factory.create(
                                (javax.inject.Provider) wordsPracticeModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                adapter));
        // The layout manager and item decoration depend only on the view and go only to the
        // activity. Nothing reads them until injection.
        this.layoutManager =
                dagger.internal.DoubleCheck.provider(
                        PracticeLayoutManagerFactory.create(view));
        this.itemDecoration =
                dagger.internal.DoubleCheck.provider(
                        ItemDecorationFactory.create(view));
    }

    @Override
    public void inject(WordsPracticeActivity activity) {
        // Delegates and ignores the returned activity.
        injectWordsPracticeActivity(activity);
    }

    private WordsPracticeActivity injectWordsPracticeActivity(WordsPracticeActivity instance) {
        // The presenter goes into the BaseActivity field, and the three list fields go through the
        // BaseRefreshListActivity injector. adapter.get() here returns the object the presenter
        // received, whichever call built it first.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapter.get());
        BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManager.get());
        BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecoration.get());
        return instance;
    }

    /**
     * Here the view setter is named view, and both setters must run before build().
     */
    private static final class Builder implements WordsPracticeActivityComponent.Builder {
        private BookFavoriteView view;
        private AppComponent appComponent;

        @Override
        public WordsPracticeActivityComponent.Builder view(BookFavoriteView view) {
            // Rejects null immediately with a NullPointerException. A second call replaces the
            // stored view.
            this.view = dagger.internal.Preconditions.checkNotNull(view);

            return this;
        }

        @Override
        public WordsPracticeActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }

        @Override
        public WordsPracticeActivityComponent build() {
            // The view is checked first, so if nothing was set the IllegalStateException names
            // BookFavoriteView.
            dagger.internal.Preconditions.checkBuilderRequirement(view, BookFavoriteView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWordsPracticeComponent(appComponent, view);
        }
    }

    /**
     * Uncached. Each get() asks the AppComponent again, and a null answer raises a
     * NullPointerException carrying the message below.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the model factory, when the model is first built.
     */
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

    /**
     * Supplies both the model and the presenter.
     */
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

    /**
     * Used only by the presenter factory.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory. A null from imageLoader() surfaces here.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.appManager() on every get(), for the presenter only.
     */
    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
