/*
 * Assembles the dependencies of a words sub-list screen from an AppComponent and a ReportView and
 * injects them into a WordsSubListActivity. Besides the list pieces, a BookInfo is derived from
 * the view and handed only to the presenter. The layout manager and item decoration go only to the
 * activity, while the cached adapter is shared by both. Every DoubleCheck-wrapped value is built
 * on its first get() and reused afterwards. The Builder requires both inputs before build(), and
 * the nested providers pass AppComponent services through with a null check.
 */
package com.example.df.zhiyun.di.component7;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.common.mvp.ui.activity.BaseRefreshListActivity_MembersInjector;
import com.example.df.zhiyun.contract5.ReportView;
import com.example.df.zhiyun.di.provider3.ActivityBookInfoFactory;
import com.example.df.zhiyun.di.provider3.ActivityItemDecorationFactory;
import com.example.df.zhiyun.di.provider3.ActivityLayoutManagerFactory;
import com.example.df.zhiyun.di.provider3.WordsSubListAdapterFactory;
import com.example.df.zhiyun.mvp.model.entity.BookInfo;
import com.example.df.zhiyun.words.mvp.model.WordsSubListModel;
import com.example.df.zhiyun.words.mvp.model.WordsSubListModelFactory;
import com.example.df.zhiyun.words.mvp.presenter.WordsSubListPresenter;
import com.example.df.zhiyun.words.mvp.presenter.WordsSubListPresenter_Factory;
import com.example.df.zhiyun.words.mvp.ui.activity.WordsSubListActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw Provider cast on the model and the raw adapter type.
 */
@SuppressWarnings("unchecked")
public final class DaggerWordsSubListComponent implements WordsSubListActivityComponent {
    /**
     * Always yields the builder's view. It is the source for bookInfo, the presenter, the layout
     * manager and the item decoration.
     */
    private javax.inject.Provider<ReportView> view;
    private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<WordsSubListModel> wordsSubListModel;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    /**
     * One cached instance, shared by the presenter and the activity's list.
     */
    private javax.inject.Provider<BaseQuickAdapter> adapter;
    /**
     * Derived from the view and cached. It is read only by the presenter factory and never
     * injected into the activity.
     */
    private javax.inject.Provider<BookInfo> bookInfo;
    private javax.inject.Provider<WordsSubListPresenter> presenter;
    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManager;
    private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecoration;

    /**
     * Reached only through Builder.build, after both null checks.
     */
    private DaggerWordsSubListComponent(AppComponent appComponent, ReportView viewParam) {

        initialize(appComponent, viewParam);
    }

    public static WordsSubListActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider fields it is given when created.
     * The view must be set before bookInfo, and bookInfo and adapter must both be set before the
     * presenter; otherwise a factory would capture null.
     */
    private void initialize(AppComponent appComponent, ReportView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Nothing is built yet. The model is created on its first get() from the repository
        // manager, Gson and Application providers.
        this.wordsSubListModel =
                dagger.internal.DoubleCheck.provider(
                        WordsSubListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.view = dagger.internal.InstanceFactory.create(viewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // getInstance() takes no providers, so the adapter depends on nothing else in this graph.
        this.adapter =
                dagger.internal.DoubleCheck.provider(
                        WordsSubListAdapterFactory.getInstance());
        // Placed after view is assigned and before the presenter factory that captures it.
        this.bookInfo =
                dagger.internal.DoubleCheck.provider(
                        ActivityBookInfoFactory.create(view));
        // The raw cast drops the model provider's generic type. The trailing adapter and bookInfo
        // arguments are the same cached providers the rest of this component uses.
        this.presenter =
                dagger.internal.DoubleCheck.provider(
                        WordsSubListPresenter_Factory.create(
                                (javax.inject.Provider) wordsSubListModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                adapter,
                                bookInfo));
        // Both list helpers depend only on the view and go only to the activity.
        this.layoutManager =
                dagger.internal.DoubleCheck.provider(
                        ActivityLayoutManagerFactory.create(view));
        this.itemDecoration =
                dagger.internal.DoubleCheck.provider(
                        ActivityItemDecorationFactory.create(view));
    }

    @Override
    public void inject(WordsSubListActivity activity) {
        // Delegates and ignores the returned instance.
        injectWordsSubListActivity(activity);
    }

    private WordsSubListActivity injectWordsSubListActivity(WordsSubListActivity instance) {
        // Calling presenter.get() first may also build the adapter and bookInfo. adapter.get() on
        // the next line then returns that same adapter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        BaseRefreshListActivity_MembersInjector.injectAdapter(instance, adapter.get());
        BaseRefreshListActivity_MembersInjector.injectLayoutManager(instance, layoutManager.get());
        BaseRefreshListActivity_MembersInjector.injectItemDecoration(instance, itemDecoration.get());
        return instance;
    }

    /**
     * Both setters must be called before build(). A repeated call keeps only the last argument.
     */
    private static final class Builder implements WordsSubListActivityComponent.Builder {
        private ReportView view;
        private AppComponent appComponent;

        @Override
        public WordsSubListActivityComponent.Builder view(ReportView view) {
            // A null view fails here with a NullPointerException, not at build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);

            return this;
        }

        @Override
        public WordsSubListActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);

            return this;
        }

        @Override
        public WordsSubListActivityComponent build() {
            // The view is checked first, so if both setters were skipped the IllegalStateException
            // names ReportView.
            dagger.internal.Preconditions.checkBuilderRequirement(view, ReportView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWordsSubListComponent(appComponent, view);
        }
    }

    /**
     * Uncached. Every get() re-reads the AppComponent and throws a NullPointerException with the
     * message below if it returns null.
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
     * Its only consumer is the model factory.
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
     * Shared by the model and presenter factories.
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
     * Passed to the presenter factory only.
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
     * Presenter-only. The null check runs on each get().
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
     * Forwards appComponent.appManager() for the presenter.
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
