package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.mvp.contract2.QuestionView;
import com.example.df.zhiyun.machine.mvp.ui.fragment.SituationFragment;
import com.example.zhiyun.machine.mvp.model.SituationModel;
import com.example.zhiyun.machine.mvp.model.SituationModelFactory;
import com.example.zhiyun.machine.mvp.presenter.SituationPresenter;
import com.example.zhiyun.machine.mvp.presenter.SituationPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 SituationFragment 注入 Presenter
 */
public final class SituationComponent implements SituationFragmentComponent {
    private f.a.a_2<com.jess.arms.c.k> cacheProvider;
    private f.a.a_2<com.google.gson.e_2> gsonProvider;
    private f.a.a_2<Application> applicationProvider;
    private f.a.a_2<SituationModel> situationModelProvider;
    private f.a.a_2<QuestionView> situationViewProvider;
    private f.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
    private f.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;
    private f.a.a_2<com.jess.arms.c.f_2> appManagerProvider;
    private f.a.a_2<SituationPresenter> situationPresenterProvider;

    /**
     * Private, so instances come only from builder().build(). Wiring happens once, here.
     */
    private SituationComponent(com.jess.arms.a.a.a_2 appComponent, QuestionView view){
            initialize(appComponent, view);
        }
    /**
     * Returns the interface type, so callers outside this file cannot reach setView() or
     * setAppComponent().
     */
    public static SituationFragmentComponent.Builder builder() {
        return new SituationComponent.Builder();
    }

    /**
     * Order matters because each factory holds the field value it was given. Cache, Gson and
     * application providers must exist before the model factory. The model, view and the three
     * app-level providers must exist before the presenter factory.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponent, QuestionView view) {
        this.cacheProvider = new SituationComponent.CacheProvider(appComponent);
        this.gsonProvider = new SituationComponent.GsonProvider(appComponent);
        this.applicationProvider = new SituationComponent.ApplicationProvider(appComponent);
        this.situationModelProvider = c.c.a_2.b(SituationModelFactory.create(cacheProvider, gsonProvider, applicationProvider));
        this.situationViewProvider = c.c.c_2.a(view);
        this.rxErrorHandlerProvider = new SituationComponent.RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new SituationComponent.ImageLoaderProvider(appComponent);
        this.appManagerProvider = new SituationComponent.AppManagerProvider(appComponent);
        this.situationPresenterProvider = c.c.a_2.b(SituationPresenterFactory.create((f.a.a_2) situationModelProvider, situationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The presenter provider's get() runs on each inject call, not at build time.
     */
    private SituationFragment injectSituationFragment(SituationFragment instance) {
        com.jess.arms.base.f_2.a(instance, this.situationPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SituationFragment situationFragment) {
        // The fragment is filled in place, so the returned instance is not needed.
        injectSituationFragment(situationFragment);
    }

    /**
     * Both fields start null and build() passes them on unchanged. Each provider below calls
     * appComponent inside get(), so a null appComponent throws NullPointerException there.
     */
    private static final class Builder implements SituationFragmentComponent.Builder {
        private com.jess.arms.a.a.a_2 appComponent;
        private QuestionView view;

        /**
         * Same effect as setView(). This is the entry callers see through the interface.
         */
        @Override
        public Builder view(QuestionView view) {
            this.setView(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * Public, but reachable only inside this file since the enclosing class is private.
         */
        public Builder setView(QuestionView view) {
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
        public SituationFragmentComponent build() {
            c.c.d_2.a(this.view, QuestionView.class);
            c.c.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);
            return new SituationComponent(appComponent, view);
        }
    }


    /**
     * Reads appComponent.d() on each get() and stores nothing, so no value is cached by this
     * class.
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
     * Same pattern, reading appComponent.f() on every get().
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
