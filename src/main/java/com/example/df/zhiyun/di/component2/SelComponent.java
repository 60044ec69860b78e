/*
 * Turns an AppComponent and a HomeworkActivityView into a presenter, a list adapter and an item
 * decoration, and sets all three on a SelFragment. A caller gets a Builder from builder(),
 * supplies both inputs, and build() runs the private constructor, whose initialize chains
 * forwarding providers into a model factory and then a presenter factory. The model, presenter,
 * option list, adapter and decoration are wrapped in DoubleCheck, so each is created once per
 * component instance. As a result, every fragment injected by one component receives the same
 * presenter, adapter and decoration objects.
 */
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
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped: the first get() builds the model, and every later get() returns that
     * same instance; the presenter factory holds this wrapper.
     */
    private javax.inject.Provider<SelModel> selModelProvider;
    /**
     * Backed by InstanceFactory, so every get() returns the exact view object passed to the
     * builder; both the presenter and the item decoration factories read it.
     */
    private javax.inject.Provider<HomeworkActivityView> selViewProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<SelPresenter> selPresenterProvider;
    /**
     * Has no inputs from appComponent or the view; the memoized list it yields is the one handed
     * to the adapter factory.
     */
    private javax.inject.Provider<List<QuestionOption>> questionOptionsProvider;
    private javax.inject.Provider<BaseQuickAdapter> adapterProvider;
    private javax.inject.Provider<RecyclerView.ItemDecoration> itemDecorationProvider;


    /**
     * Private, so it is reached only through Builder.build(), which has already rejected a missing
     * view or app component.
     */
    private SelComponent(com.jess.arms.di.component.AppComponent appComponent, HomeworkActivityView view) {
        initialize(appComponent, view);
    }

    /**
     * Returns a new Builder on each call; builders share no state, so separate builds never see
     * each other's inputs.
     */
    public static SelFragmentComponent.Builder builder() {
        return new SelComponent.Builder();
    }

    /**
     * Assignment order matters. Each factory gets the provider field's current value, so a field
     * still null when passed would stay null inside that factory. Repository manager, Gson and
     * application providers must come before the model. The model, view, error handler, image loader and app
     * manager must come before the presenter.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, HomeworkActivityView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // The factory receives the three forwarding providers themselves rather than their values,
        // so appComponent is read through them.
        this.selModelProvider = dagger.internal.DoubleCheck.provider(SelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.selViewProvider = dagger.internal.InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // applicationProvider is shared with the model factory above; because the wrapper is
        // DoubleCheck, one presenter serves every fragment this component injects.
        this.selPresenterProvider = dagger.internal.DoubleCheck.provider(SelPresenter_Factory.create((javax.inject.Provider) selModelProvider, selViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));


        // The option list and adapter do not depend on the presenter chain, so they could be wired
        // anywhere after their own inputs; the adapter factory gets the memoized list provider.
        this.questionOptionsProvider = dagger.internal.DoubleCheck.provider(SelOptionListFactory.create());
        this.adapterProvider = dagger.internal.DoubleCheck.provider(SelAdapterFactory.create(questionOptionsProvider));

        // The decoration depends only on the view provider, so it must come after the
        // selViewProvider assignment.
        this.itemDecorationProvider = dagger.internal.DoubleCheck.provider(SelItemDecorationFactory.create(selViewProvider));
    }

    private SelFragment injectSelFragment(SelFragment instance) {
        // The presenter is set first through BaseFragment's injector, then the fragment's own
        // adapter and decoration; the first call builds each object and later calls reuse them.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.selPresenterProvider.get());
        SelFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        SelFragment_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        return instance;
    }

    @Override
    public void inject(SelFragment selFragment) {
        // The fragment is changed in place, so the returned instance from injectSelFragment is not
        // needed here.
        injectSelFragment(selFragment);
    }


    private static final class Builder implements SelFragmentComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private HomeworkActivityView view;

        @Override
        public Builder view(HomeworkActivityView view) {
            this.setView(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        public Builder setView(HomeworkActivityView view) {
            // A null view fails here with NullPointerException at set time, so build() never
            // receives it.
            dagger.internal.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public SelFragmentComponent build() {
            // If view() was never called this throws IllegalStateException naming
            // HomeworkActivityView; the view is checked first, so with both inputs missing the
            // error names the view.
            dagger.internal.Preconditions.checkBuilderRequirement(this.view, HomeworkActivityView.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, com.jess.arms.di.component.AppComponent.class);
            // Each build creates fresh memoized providers, so two components never share a
            // presenter, adapter or decoration.
            return new SelComponent(appComponent, view);
        }
    }


    /**
     * Calls appComponent.appManager() on every get() and keeps no copy, so each call returns what
     * appComponent gives at that moment.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = this.appComponent.appManager();
            // A null from appComponent fails here with this message instead of reaching the model
            // or presenter factory.
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same pattern as AppManagerProvider, reading appComponent.repositoryManager() on every get().
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManager = this.appComponent.repositoryManager();
            dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Same pattern, reading appComponent.gson() on every get().
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = this.appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Same pattern, reading appComponent.application() on every get().
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same pattern, reading appComponent.rxErrorHandler() on every get().
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = this.appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same pattern, reading appComponent.imageLoader() on every get().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = this.appComponent.imageLoader();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }


}
