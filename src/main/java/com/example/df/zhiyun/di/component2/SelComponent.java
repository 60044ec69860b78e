package com.example.df.zhiyun.di.component2;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.app.di.module.SelAdapterFactory;
import com.example.df.zhiyun.app.di.module.SelItemDecorationFactory;
import com.example.df.zhiyun.app.di.module.SelOptionListFactory;
import com.example.df.zhiyun.mvp.contract2.HomeworkActivityView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SelFragment;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SelFragment_MembersInjector;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.zhiyun.machine.mvp.model.SelModel;
import com.example.zhiyun.machine.mvp.model.SelModelFactory;
import com.example.zhiyun.machine.mvp.presenter.SelPresenter;
import com.example.zhiyun.machine.mvp.presenter.SelPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 SelFragment 注入 Presenter、列表适配器和 ItemDecoration
 */
public final class SelComponent implements SelFragmentComponent {
    private f.a.a_2<com.jess.arms.c.k> cacheProvider;
    private f.a.a_2<com.google.gson.e_2> gsonProvider;
    private f.a.a_2<Application> applicationProvider;
    private f.a.a_2<SelModel> selModelProvider;
    private f.a.a_2<HomeworkActivityView> selViewProvider;
    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;
    private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;
    private f.a.a_2<SelPresenter> selPresenterProvider;
    private f.a.a_2<List<QuestionOption>> questionOptionsProvider;
    private f.a.a_2<BaseQuickAdapter> adapterProvider;
    private f.a.a_2<RecyclerView.ItemDecoration> itemDecorationProvider;


    /**
     * Private, so instances come only from builder().build(). All providers are wired once here,
     * before any inject call.
     */
    private SelComponent(com.jess.arms.a.a.a_2 appComponent, HomeworkActivityView view) {
        initialize(appComponent, view);
    }

    /**
     * Returns the interface type, so outside callers reach only view(), appComponent() and
     * build(), never the setters.
     */
    public static SelFragmentComponent.Builder builder() {
        return new SelComponent.Builder();
    }

    /**
     * Assignment order matters. Each factory gets the provider field's current value, so a field
     * still null when passed would stay null inside that factory. Cache, Gson and application
     * providers must come before the model. The model, view, error handler, image loader and app
     * manager must come before the presenter.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponent, HomeworkActivityView view) {
        this.cacheProvider = new CacheProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.selModelProvider = c.c.a_2.b(SelModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        this.selViewProvider = c.c.c_2.a(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.selPresenterProvider = c.c.a_2.b(SelPresenter_Factory.create((f.a.a_2) selModelProvider, selViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));


        // The option list comes before the adapter because the adapter factory takes its provider.
        this.questionOptionsProvider = c.c.a_2.b(SelOptionListFactory.create());
        this.adapterProvider = c.c.a_2.b(SelAdapterFactory.create(questionOptionsProvider));

        // Depends on selViewProvider, which must already hold the builder's view.
        this.itemDecorationProvider = c.c.a_2.b(SelItemDecorationFactory.create(selViewProvider));
    }

    /**
     * get() is called on each provider here, every time inject runs, not when the component is
     * built.
     */
    private SelFragment injectSelFragment(SelFragment instance) {
        com.jess.arms.base.f_2.a(instance, this.selPresenterProvider.get());
        SelFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        SelFragment_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        return instance;
    }

    @Override
    public void inject(SelFragment selFragment) {
        // The helper's return value is dropped because the fragment is filled in place.
        injectSelFragment(selFragment);
    }


    /**
     * Both fields start null and build() passes them on unchanged. Every provider calls its
     * appComponent inside get(), so a null appComponent throws NullPointerException there.
     */
    private static final class Builder implements SelFragmentComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;
        private HomeworkActivityView view;

        /**
         * Same effect as setView(). This is the method callers reach through the interface.
         */
        @Override
        public Builder view(HomeworkActivityView view) {
            this.setView(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Public, but reachable only from this file because the enclosing class is private.
         */
        public Builder setView(HomeworkActivityView view) {
            c.c.d_2.a(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            c.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public SelFragmentComponent build() {
            c.c.d_2.a(this.view, HomeworkActivityView.class);
            c.c.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
            return new SelComponent(appComponent, view);
        }
    }


    /**
     * Calls appComponent.d() on every get() and keeps no copy, so each call returns what
     * appComponent gives at that moment.
     */
    private static class AppManagerProvider implements f.a.a_2<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 appManager = this.appComponent.d();
            // As the message says, this component method is not allowed to return null.
            c.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same pattern as AppManagerProvider, reading appComponent.f() on every get().
     */
    private static class CacheProvider implements f.a.a_2<com.jess.arms.c.k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.k get() {
            com.jess.arms.c.k repositoryManager = this.appComponent.f();
            c.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Same pattern, reading appComponent.g() on every get().
     */
    private static class GsonProvider implements f.a.a_2<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            com.google.gson.e_2 gson = this.appComponent.g();
            c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Same pattern, reading appComponent.a() on every get().
     */
    private static class ApplicationProvider implements f.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.a();
            c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same pattern, reading appComponent.h() on every get().
     */
    private static class RxErrorHandlerProvider implements f.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = this.appComponent.h();
            c.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same pattern, reading appComponent.i() on every get().
     */
    private static class ImageLoaderProvider implements f.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 imageLoader = this.appComponent.i();
            c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }


}
