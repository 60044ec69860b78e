/*
 * Assembles the comment screen. The builder takes a CommentListView and an AppComponent, and
 * initialize() creates every provider in one pass. inject() then sets the presenter, adapter,
 * layout manager and item decoration on the activity. App-wide services are forwarded from the
 * AppComponent on each call, while the model, presenter, comment text, comment list, adapter,
 * layout manager and decoration are all memoised with DoubleCheck. Because of this, one component
 * gives the presenter and the activity the same adapter instance. The required call order is
 * builder(), module(), appComponent(), build(), then inject().
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.provider.CommentAdapterModule;
import com.example.df.zhiyun.di.provider.CommentDecorationModule;
import com.example.df.zhiyun.di.provider.CommentLayoutManagerModule;
import com.example.df.zhiyun.di.provider.CommentListModule;
import com.example.df.zhiyun.di.provider.CommentTextModule;
import com.example.df.zhiyun.mvp.contract2.CommentListView;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveCommentActivity;
import com.example.df.zhiyun.machine.mvp.ui.activity.ResolveCommentActivityMembersInjector;
import com.example.zhiyun.machine.mvp.model.ResolveCommentModel;
import com.example.zhiyun.machine.mvp.model.ResolveCommentModelFactory;
import com.example.df.zhiyun.machine.mvp.model.entity.CommentItem;
import com.example.zhiyun.machine.mvp.presenter.ResolveCommentPresenter;
import com.example.zhiyun.machine.mvp.presenter.ResolveCommentPresenter_Factory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the comment screen's model, presenter, adapter and list layout
 * and injects them into {@link ResolveCommentActivity}.
 */
public final class ResolveCommentComponent implements ResolveCommentComponent2 {
    /**
     * Memoised; the model is built on first request from the repository manager, Gson and
     * Application providers.
     */
    private Provider<ResolveCommentModel> modelProvider;
    /**
     * Yields the CommentListView passed to the builder on every get(); it also feeds the comment
     * text, layout manager and decoration providers.
     */
    private Provider<CommentListView> viewProvider;
    /**
     * Memoised per component, so repeated injections through one component reuse one presenter.
     */
    private Provider<ResolveCommentPresenter> presenterProvider;
    /**
     * This field and the four below it forward calls to the AppComponent and hold nothing of their
     * own.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Computed once from the view provider on first request, then reused; the presenter receives
     * this provider.
     */
    private Provider<String> commentTextProvider;
    /**
     * One list per component, created with no inputs, which the adapter provider is built from.
     */
    private Provider<List<CommentItem>> commentListProvider;
    /**
     * Memoised, so the presenter and the activity field refer to a single adapter object.
     */
    private Provider<BaseQuickAdapter> adapterProvider;
    /**
     * Cached after first use and derived from the view provider; only the activity receives it.
     */
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    /**
     * Like the layout manager, this is derived from the view provider, built once, and injected
     * only into the activity.
     */
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    /**
     * Private, so it is reached only through build(), after both inputs have passed the builder's
     * checks.
     */
    private ResolveCommentComponent(com.jess.arms.di.component.AppComponent appComponent, CommentListView module) {
        this.initialize(appComponent, module);
    }

    /**
     * Each call starts a fresh builder with no inputs set.
     */
    public static ResolveCommentComponent2.Builder builder() {
        return new ResolveCommentComponent.ResolveCommentComponentBuilder();
    }

    /**
     * Order is required: commentListProvider must be assigned before the adapter factory, and the
     * adapter and comment text must be assigned before the presenter factory, because each factory
     * receives the field's current value. For example, moving the adapter line below the presenter
     * line would give the presenter factory null. The layout manager and decoration depend only on
     * viewProvider, so their position after the presenter is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, final CommentListView module) {
        this.repositoryManagerProvider = new ResolveCommentComponent.RepositoryManagerProvider(appComponent);
        this.gsonProvider = new ResolveCommentComponent.GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck builds the model lazily and returns the cached instance afterwards, with
        // double-checked locking for concurrent first calls.
        this.modelProvider = DoubleCheck.provider(ResolveCommentModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // No copying or building happens here; InstanceFactory returns the stored module reference
        // each time.
        this.viewProvider = InstanceFactory.create(module);
        this.errorHandlerProvider = new ResolveCommentComponent.ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ResolveCommentComponent.ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.commentTextProvider = DoubleCheck.provider(CommentTextModule.provideCommentText(this.viewProvider));
        this.commentListProvider = DoubleCheck.provider(CommentListModule.provideCommentList());
        this.adapterProvider = DoubleCheck.provider(CommentAdapterModule.provideAdapter(this.commentListProvider));
        // The presenter gets providers, not instances, for the model, comment text and adapter;
        // memoisation keeps each one single per component.
        this.presenterProvider = DoubleCheck.provider(ResolveCommentPresenter_Factory.create((Provider) this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.commentTextProvider, this.adapterProvider));
        this.layoutManagerProvider = DoubleCheck.provider(CommentLayoutManagerModule.provideLayoutManager(this.viewProvider));
        this.itemDecorationProvider = DoubleCheck.provider(CommentDecorationModule.provideDecoration(this.viewProvider));
    }

    /**
     * The first call builds the presenter, and with it the model. The activity's four fields are
     * then filled in a fixed order, and the same activity object is returned.
     */
    private ResolveCommentActivity injectResolveCommentActivity(ResolveCommentActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // Because adapterProvider is memoised, the activity gets the exact adapter instance that
        // was given to the presenter's provider.
        ResolveCommentActivityMembersInjector.injectAdapter(instance, this.adapterProvider.get());
        ResolveCommentActivityMembersInjector.injectLayoutManager(instance, this.layoutManagerProvider.get());
        ResolveCommentActivityMembersInjector.injectItemDecoration(instance, this.itemDecorationProvider.get());
        return instance;
    }

    @Override
    public void inject(ResolveCommentActivity activity) {
        // The returned activity is ignored because injection mutates it in place.
        this.injectResolveCommentActivity(activity);
    }

    /**
     * Setters reject null immediately with NullPointerException, and calling a setter again
     * overwrites the previous value.
     */
    private static final class ResolveCommentComponentBuilder implements ResolveCommentComponent2.Builder {
        private CommentListView resolveCommentModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private ResolveCommentComponentBuilder() {
        }

        @Override
        public ResolveCommentComponent2.Builder module(CommentListView module) {
            // Delegates so that the interface method and the public setter share one null check.
            this.setResolveCommentModule(module);
            return this;
        }

        public ResolveCommentComponent.ResolveCommentComponentBuilder setResolveCommentModule(CommentListView module) {
            this.resolveCommentModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public ResolveCommentComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        public ResolveCommentComponent.ResolveCommentComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ResolveCommentComponent2 build() {
            // A missing module or AppComponent stops construction here with IllegalStateException
            // naming the absent type.
            Preconditions.checkBuilderRequirement(this.resolveCommentModule, CommentListView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // The AppComponent is passed first and the view module second, matching the
            // constructor signature.
            return new ResolveCommentComponent(this.appComponent, this.resolveCommentModule);
        }
    }

    /**
     * Calls appManager() on each get() without caching. A null result throws NullPointerException instead
     * of reaching the presenter.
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
     * Forwards imageLoader() each time and rejects null; it is used only as a presenter
     * dependency.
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
     * Forwards rxErrorHandler() each time and throws NullPointerException on null; only the
     * presenter factory takes it.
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
     * Given to both the model and presenter factories; there is no caching here, so every get()
     * calls application() again.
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
     * Same contract as AppManagerProvider, for repositoryManager(). It is used only by the model factory, so it is
     * reached while the memoised model is first built.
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
