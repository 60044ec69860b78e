/*
 * Prepares everything a ResolveSelFragment needs from a ReportView and an AppComponent: a
 * presenter, a list adapter and an item decoration. build() checks both inputs, and the
 * constructor calls initialize, which links the providers in dependency order without creating any
 * object. inject then pulls the presenter, decoration and adapter, and these first get() calls
 * create the model, presenter, list, adapter and decoration. The adapter is fed by a list provider
 * that exists only inside initialize. The presenter and the decoration depend on the same view
 * provider.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSelFragment;
import com.example.zhiyun.machine.mvp.model.ResolveSelModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolveSelPresenter_Factory;
import com.example.df.zhiyun.mvp.contract2.ReportView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.support.v7.widget.RecyclerView;
import com.example.df.zhiyun.di.provider.PreSelListFactory;
import com.example.df.zhiyun.di.provider.PreSelAdapterFactory;
import com.example.df.zhiyun.di.provider.FragmentDecorationFactory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveSelFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one ResolveSelFragment: model and presenter, list, adapter and divider are cached per component
 * instance; the AppComponent-backed providers ask the AppComponent on every get(). The builder
 * answers both the interface's reportView() and the view() the fragment calls.
 */
public final class DaggerResolveSelComponent implements ResolveSelComponent {
    /**
     * Held with wildcard and raw types, so inject must cast each value; a mismatch would surface
     * only as a ClassCastException at injection time.
     */
    private Provider<?> presenterProvider;
    private Provider adapterProvider;

    private Provider decorationProvider;

    private DaggerResolveSelComponent(AppComponent appComponent, ReportView view) {
        initialize(appComponent, view);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent, final ReportView view) {
        // Each of these six providers throws NullPointerException with the given message whenever
        // the AppComponent returns null for its service, rather than passing null into a factory.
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
        // The model only needs the first three providers; the other three go straight to the
        // presenter.
        Provider modelProvider = DoubleCheck.provider(
                ResolveSelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the given view so that the presenter and the decoration both receive this one
        // instance.
        Provider<ReportView> viewProvider = InstanceFactory.create(view);
        this.presenterProvider = DoubleCheck.provider(
                ResolveSelPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
        // Declared before the adapter because the adapter factory takes it. Caching means the
        // adapter factory is always handed the same list within this component.
        Provider listProvider = DoubleCheck.provider(PreSelListFactory.create());
        this.adapterProvider = DoubleCheck.provider(PreSelAdapterFactory.create(listProvider));
        this.decorationProvider = DoubleCheck.provider(FragmentDecorationFactory.create(viewProvider));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(ResolveSelFragment fragment) {
        // Injection order is presenter, decoration, adapter, and each cast must match what the
        // factories produce. Calling inject for a second fragment on this component would share
        // these three objects with the first.
        BaseFragment_MembersInjector.injectMPresenter(fragment, (com.example.zhiyun.machine.mvp.presenter.ResolveSelPresenter) presenterProvider.get());
        ResolveSelFragmentMembersInjector.injectItemDecoration(fragment, (RecyclerView.ItemDecoration) decorationProvider.get());
        ResolveSelFragmentMembersInjector.injectAdapter(fragment, (BaseQuickAdapter) adapterProvider.get());
    }

    public static final class Builder implements ResolveSelComponent.ResolveSelComponentBuilder {
        private ReportView view;

        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get a builder.
         */
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder reportView(ReportView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /** What the fragment calls; same as reportView(). */
        public Builder view(ReportView view) {
            return reportView(view);
        }

        @Override
        public ResolveSelComponent build() {
            // Throws IllegalStateException if the view or appComponent was not provided;
            // reportView() and view() both fill the same field.
            Preconditions.checkBuilderRequirement(view, ReportView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerResolveSelComponent(appComponent, view);
        }
    }
}
