/*
 * Dagger component that assembles a CpFragment's dependencies and injects them. The Builder
 * collects an AppComponent and a ReportActivityView, checks both, and hands them to the
 * constructor, which runs initialize once to wire the provider graph. Shared app objects are
 * fetched from the AppComponent on every request. The model, presenter, question list, adapter and
 * item decoration are wrapped in DoubleCheck, so each is created on first use and then reused by
 * this component. inject pulls the presenter, adapter and decoration from that graph into the
 * fragment.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.exercise.di.module.AdapterFactory;
import com.example.df.zhiyun.exercise.di.module.ItemDecorationFactory;
import com.example.df.zhiyun.exercise.di.module.ListFactory;
import com.example.df.zhiyun.mvp.contract2.ReportActivityView;
import com.example.zhiyun.machine.mvp.model.CpModel;
import com.example.zhiyun.machine.mvp.model.CpModelFactory;
import com.example.zhiyun.machine.mvp.presenter.CpPresenter;
import com.example.zhiyun.machine.mvp.presenter.CpPresenter_Factory;
import com.example.df.zhiyun.machine.mvp.ui.fragment.CpFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.CpFragment_MembersInjector;
import com.example.df.zhiyun.mvp.model.item.QuestionItem;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCpComponent implements CpComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * One CpModel per component, built lazily from the repository manager, Gson and Application
     * providers.
     */
    private Provider<CpModel> model;
    /**
     * Holds the exact view instance passed to the builder; InstanceFactory returns that same
     * object on every get.
     */
    private Provider<ReportActivityView> reportActivityView2;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CpPresenter> presenterProvider;
    /**
     * A single question list per component, created with no inputs and shared into the adapter.
     */
    private Provider<List<QuestionItem>> groupsProvider;
    private Provider<BaseMultiItemQuickAdapter> adapterRecyclerScreenProvider;
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    private DaggerCpComponent(AppComponent appComponent, ReportActivityView reportActivityView) {
        initialize(appComponent, reportActivityView);
    }

    public static CpComponent.CpComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each create call reads the provider fields at that moment.
     * model and reportActivityView2 must be set before the presenter line, and groupsProvider
     * before the adapter line; moving a line earlier would hand a factory a null provider.
     */
    private void initialize(AppComponent appComponent, ReportActivityView reportActivityView) {
        // These AppComponent wrappers are not cached, so every get asks the AppComponent for the
        // object again.
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck makes the model lazy and cached: the factory runs on the first get, and
        // later gets return that same instance, even across repeated inject calls.
        this.model = DoubleCheck.provider(CpModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.reportActivityView2 = InstanceFactory.create(reportActivityView);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.presenterProvider = DoubleCheck.provider(CpPresenter_Factory.create((Provider) this.model, this.reportActivityView2, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        this.groupsProvider = DoubleCheck.provider(ListFactory.create());
        this.adapterRecyclerScreenProvider = DoubleCheck.provider(AdapterFactory.create(this.groupsProvider));
        this.itemDecorationProvider = DoubleCheck.provider(ItemDecorationFactory.create(this.reportActivityView2));
    }

    /**
     * On the first injection, each get here triggers lazy creation of its part of the DoubleCheck
     * graph. A second inject through the same component gives the fragment the same presenter,
     * adapter and decoration objects.
     */
    private CpFragment injectCpFragment(CpFragment cpFragment) {
        // The presenter is written through the base fragment's injector; the adapter and
        // decoration go through CpFragment's own injector.
        BaseFragment_MembersInjector.injectMPresenter(cpFragment, this.presenterProvider.get());
        CpFragment_MembersInjector.injectAdapter(cpFragment, this.adapterRecyclerScreenProvider.get());
        CpFragment_MembersInjector.injectItemDecoration(cpFragment, this.itemDecorationProvider.get());
        return cpFragment;
    }

    @Override
    public void inject(CpFragment cpFragment) {
        injectCpFragment(cpFragment);
    }

    /**
     * Each wrapper delegates straight to the AppComponent and throws NullPointerException with the
     * given message when the AppComponent returns null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null immediately, and calling a setter twice keeps the last value.
     */
    private static final class Builder implements CpComponent.CpComponentBuilder {
        private ReportActivityView reportActivityView;
        private AppComponent appComponent;

        @Override
        public CpComponent.CpComponentBuilder reportActivityView(ReportActivityView reportActivityView) {
            setReportActivityView(reportActivityView);
            return this;
        }

        @Override
        public CpComponent.CpComponentBuilder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public Builder setReportActivityView(ReportActivityView reportActivityView) {
            Preconditions.checkNotNull(reportActivityView);
            this.reportActivityView = reportActivityView;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public CpComponent build() {
            // build throws IllegalStateException when either value was never set. For example,
            // builder().appComponent(app).build() without reportActivityView stops here, before
            // any provider is wired.
            Preconditions.checkBuilderRequirement(this.reportActivityView, ReportActivityView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerCpComponent(this.appComponent, this.reportActivityView);
        }
    }
}
