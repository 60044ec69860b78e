package com.example.df.zhiyun.analysis.component;

import android.app.Application;

import com.example.df.zhiyun.analysis.module.NameFactory;
import com.example.df.zhiyun.analysis.module.UrlFactory;
import com.example.df.zhiyun.analysis.mvp.contract.AnalyDetailView;
import com.example.df.zhiyun.common.mvp.model.AnalyDetailModel;
import com.example.df.zhiyun.common.mvp.model.AnalyDetailModel_Factory;
import com.example.df.zhiyun.common.mvp.presenter.AnalyDetailPresenter;
import com.example.df.zhiyun.common.mvp.presenter.AnalyDetailPresenter_Factory;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity;
import com.example.df.zhiyun.common.mvp.ui.activity.WebActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.c.k;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for one WebActivity from an AnalyDetailView and the app component a_2. Every
 * provider is set up once, in initialize.
 */
public final class DaggerAnalyDetailComponent implements AnalyDetailComponent {
    private f.a.a_2<Application> applicationProvider;
    private f.a.a_2<k> repositoryManagerProvider;
    private f.a.a_2<Gson> gsonProvider;
    private f.a.a_2<AnalyDetailModel> analyDetailModelProvider;
    private f.a.a_2<AnalyDetailView> viewProvider;
    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private f.a.a_2<c_2> imageLoaderProvider;
    private f.a.a_2<f_2> appManagerProvider;
    private f.a.a_2<AnalyDetailPresenter> analyDetailPresenterProvider;
    private f.a.a_2<String> nameProvider;
    private f.a.a_2<String> urlProvider;

    private DaggerAnalyDetailComponent(a_2 appComponentParam, AnalyDetailView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static AnalyDetailComponent.Builder builder() {
        return new DaggerAnalyDetailComponent.Builder();
    }

    /**
     * Order matters: each create() call reads the provider fields as they are at that moment.
     * Every provider must be assigned before the factory that takes it, or null is passed in.
     */
    private void initialize(final a_2 appComponentParam, AnalyDetailView moduleParam) {
        this.repositoryManagerProvider = new DaggerAnalyDetailComponent.CacheProvider(appComponentParam);
        this.gsonProvider = new DaggerAnalyDetailComponent.GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.analyDetailModelProvider = c.c.a_2.b(AnalyDetailModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The view is also used as an Activity, because NameFactory and UrlFactory read its
        // intent. The view given to the builder must therefore be the activity.
        this.viewProvider = c.c.c_2.a(moduleParam);
        this.rxErrorHandlerProvider = new DaggerAnalyDetailComponent.ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new DaggerAnalyDetailComponent.AppComponentProvider(appComponentParam);
        this.appManagerProvider = new DaggerAnalyDetailComponent.AppManagerProvider(appComponentParam);
        // The presenter reuses the model's applicationProvider instead of getting its own.
        this.analyDetailPresenterProvider = c.c.a_2.b(AnalyDetailPresenter_Factory.create((f.a.a_2) this.analyDetailModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        this.nameProvider = c.c.a_2.b(NameFactory.create(this.viewProvider));
        this.urlProvider = c.c.a_2.b(UrlFactory.create(this.viewProvider));
    }

    private WebActivity injectMembers(WebActivity instance) {
        // Nothing is fetched until injection, so the activity's intent is read here and not at
        // build time. The presenter goes in first, then title and url.
        com.jess.arms.base.d_2.a(instance, this.analyDetailPresenterProvider.get());
        WebActivity_MembersInjector.injectTitle(instance, this.nameProvider.get());
        WebActivity_MembersInjector.injectUrl(instance, this.urlProvider.get());
        return instance;
    }

    @Override
    public void inject(WebActivity webActivity) {
        this.injectMembers(webActivity);
    }

    /**
     * build() hands each field with its class to c.c.d_2.a, so module() and appComponent() must
     * both be called before it.
     */
    private static final class Builder implements AnalyDetailComponent.Builder {
        private AnalyDetailView view;
        private a_2 appComponent;

        /**
         * module() and setModule() store the same value. Only the return type differs.
         */
        @Override
        public AnalyDetailComponent.Builder module(AnalyDetailView view) {
            this.setModule(view);
            return this;
        }

        @Override
        public AnalyDetailComponent.Builder appComponent(a_2 appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        public DaggerAnalyDetailComponent.Builder setModule(AnalyDetailView view) {
            this.view = c.c.d_2.a(view);
            return this;
        }

        public DaggerAnalyDetailComponent.Builder setAppComponent(a_2 appComponent) {
            this.appComponent = c.c.d_2.a(appComponent);
            return this;
        }

        @Override
        public AnalyDetailComponent build() {
            c.c.d_2.a(this.view, AnalyDetailView.class);
            c.c.d_2.a(this.appComponent, a_2.class);
            return new DaggerAnalyDetailComponent(this.appComponent, this.view);
        }
    }

    private static class CacheProvider implements f.a.a_2<k> {
        private final a_2 appComponent;

        CacheProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            return c.c.d_2.a(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements f.a.a_2<Gson> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return c.c.d_2.a(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements f.a.a_2<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return c.c.d_2.a(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        private final a_2 appComponent;

        ErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.a(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentProvider implements f.a.a_2<c_2> {
        private final a_2 appComponent;

        AppComponentProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return c.c.d_2.a(appComponent.i(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements f.a.a_2<f_2> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f_2 get() {
            return c.c.d_2.a(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
