/*
 * Assembles what a ResolveSitFragment uses from a MediaView and an AppComponent: the presenter, a
 * question adapter and an item decoration. After build() validates its inputs, the constructor
 * runs initialize, which only chains providers in the order their dependencies require. The
 * objects themselves come into being when inject first calls get() on the presenter, decoration
 * and adapter providers. The adapter draws on a list provider local to initialize. The view
 * provider is shared by the presenter and the decoration.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSitFragment;
import com.example.zhiyun.machine.mvp.model.ResolveSitModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolveSitPresenter_Factory;
import com.example.df.zhiyun.mvp.contract2.MediaView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.RecyclerView;
import com.example.df.zhiyun.di.provider.QuestionListFactory;
import com.example.df.zhiyun.di.provider.QuestionAdapterFactory;
import com.example.df.zhiyun.di.provider.ItemDecorationFactory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSitFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one ResolveSitFragment: model and presenter, list, adapter and divider are cached per component
 * instance; the AppComponent-backed providers ask the AppComponent on every get(). The builder
 * answers both the interface's mediaView() and the view() the fragment calls.
 */
public final class DaggerResolveSitComponent implements ResolveSitComponent {
    /**
     * Typed with a wildcard or raw, so these fields are cast back in inject; a wrong type shows up
     * only as a ClassCastException there.
     */
    private Provider<?> presenterProvider;
    private Provider adapterProvider;

    private Provider decorationProvider;

    private DaggerResolveSitComponent(AppComponent appComponent, MediaView view) {
        initialize(appComponent, view);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent, final MediaView view) {
        // A null from any AppComponent service is turned into a NullPointerException carrying the
        // message below, at the moment the provider is asked.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // Needs only the repository manager, Gson and application. The error handler, image loader
        // and app manager are passed to the presenter instead.
        Provider modelProvider = DoubleCheck.provider(
                ResolveSitModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Holds exactly the MediaView given to the builder, which is handed to both the presenter
        // factory and ItemDecorationFactory.
        Provider<MediaView> viewProvider = InstanceFactory.create(view);
        this.presenterProvider = DoubleCheck.provider(
                ResolveSitPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
        // Must come before the adapter, whose factory takes it. Because it is cached, the adapter
        // factory is always handed the same question list for this component.
        Provider listProvider = DoubleCheck.provider(QuestionListFactory.create());
        this.adapterProvider = DoubleCheck.provider(QuestionAdapterFactory.create(listProvider));
        this.decorationProvider = DoubleCheck.provider(ItemDecorationFactory.create(viewProvider));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(ResolveSitFragment fragment) {
        // Presenter first, then decoration, then adapter. A second inject on the same component
        // would give another fragment these very instances.
        BaseFragment_MembersInjector.injectMPresenter(fragment, (com.example.zhiyun.machine.mvp.presenter.ResolveSitPresenter) presenterProvider.get());
        ResolveSitFragmentMembersInjector.injectItemDecoration(fragment, (RecyclerView.ItemDecoration) decorationProvider.get());
        ResolveSitFragmentMembersInjector.injectAdapter(fragment, (BaseQuickAdapter) adapterProvider.get());
    }

    public static final class Builder implements ResolveSitComponent.Builder {
        private MediaView view;

        private AppComponent appComponent;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder mediaView(MediaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /** What the fragment calls; same as mediaView(). */
        public Builder view(MediaView view) {
            return mediaView(view);
        }

        @Override
        public ResolveSitComponent build() {
            // Throws IllegalStateException when no view or no AppComponent was set; the view may
            // have come from either mediaView() or view().
            Preconditions.checkBuilderRequirement(view, MediaView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerResolveSitComponent(appComponent, view);
        }
    }
}
