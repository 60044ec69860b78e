/*
 * Supplies ResolveRecordFragment with its presenter through the ResolveRecordComponent interface.
 * build() checks both inputs, and the constructor lays out every provider once in initialize.
 * inject then only reads the cached presenter. The presenter is held through a wildcard provider
 * and cast to its concrete type when injected.
 */
package com.example.df.zhiyun.resolve.di.component;

import android.app.Application;

import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveRecordFragment;
import com.example.zhiyun.machine.mvp.model.ResolveRecordModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolveRecordPresenter_Factory;
import com.example.df.zhiyun.mvp.contract2.ResultView;
import com.example.df.zhiyun.di.component2.ResolveRecordComponent;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one ResolveRecordFragment: model and presenter are cached per component
 * instance; the AppComponent-backed providers ask the AppComponent on every get(). The builder
 * answers both the interface's resultView() and the view() the fragment calls.
 */
public final class DaggerResolveRecordComponent implements ResolveRecordComponent {
    /**
     * Typed with a wildcard, so inject must cast. The cast holds only while
     * ResolveRecordPresenter_Factory produces ResolveRecordPresenter.
     */
    private Provider<?> presenterProvider;

    private DaggerResolveRecordComponent(AppComponent appComponent, ResultView view) {
        initialize(appComponent, view);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent, final ResultView view) {
        // Each of these lambdas calls the AppComponent on every get(). A null result throws
        // NullPointerException with the given message at that moment, not when the component is
        // built.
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
        // A raw provider, cached by DoubleCheck, so the presenter and any later get() share one
        // model.
        Provider modelProvider = DoubleCheck.provider(
                ResolveRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<ResultView> viewProvider = InstanceFactory.create(view);
        // Built last because it needs the model, view and AppComponent providers above.
        this.presenterProvider = DoubleCheck.provider(
                ResolveRecordPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(ResolveRecordFragment fragment) {
        // The first call creates the presenter and later calls reuse it.
        BaseFragment_MembersInjector.injectMPresenter(fragment, (com.example.zhiyun.machine.mvp.presenter.ResolveRecordPresenter) presenterProvider.get());
    }

    public static final class Builder implements ResolveRecordComponent.ResolveRecordComponentBuilder {
        private ResultView view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder resultView(ResultView view) {
            // Null is rejected at once with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /** What the fragment calls; same as resultView(). */
        public Builder view(ResultView view) {
            return resultView(view);
        }

        @Override
        public ResolveRecordComponent build() {
            // The view is checked first, so with neither input set the error names ResultView.
            Preconditions.checkBuilderRequirement(view, ResultView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerResolveRecordComponent(appComponent, view);
        }
    }
}
