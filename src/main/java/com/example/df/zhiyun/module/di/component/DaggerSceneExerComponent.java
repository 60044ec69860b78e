/*
 * Fills a SceneExerActivity from an AppComponent and a SceneView. The constructor stores the
 * AppComponent and runs initialize once to build the provider graph. App-wide services are
 * re-fetched from the AppComponent on each request, while the model, exercise list, adapter,
 * presenter and view-derived helpers are built lazily and cached per component. inject writes the
 * presenter, six view-related fields and an RxErrorHandler into the activity. The error handler is
 * read straight from the stored AppComponent at injection time instead of from a provider.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.component4.SceneExerComponent;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneView;
import com.example.df.zhiyun.di.factory3.EmptyExerciseListFactory;
import com.example.df.zhiyun.di.factory3.MultiItemAdapterFactory;
import com.example.df.zhiyun.di.factory3.SceneExerDecorationFactory;
import com.example.df.zhiyun.di.factory3.SceneExerHudFactory;
import com.example.df.zhiyun.di.factory3.SceneExerLayoutManagerFactory;
import com.example.df.zhiyun.di.factory3.SceneExerPermissionsFactory;
import com.example.df.zhiyun.di.factory3.SceneExerStringFactory;
import com.example.df.zhiyun.di.factory3.SceneExerTitleFactory;
import com.example.df.zhiyun.mvp.model.item.SceneItem2;
import com.example.df.zhiyun.oral.mvp.model.SceneExerModel;
import com.example.df.zhiyun.oral.mvp.model.SceneExerModel_Factory;
import com.example.df.zhiyun.oral.mvp.presenter.SceneExerPresenter;
import com.example.df.zhiyun.oral.mvp.presenter.SceneExerPresenterFactory;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneExerActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneExerActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSceneExerComponent implements SceneExerComponent {
    private Provider<Gson> gsonProvider;
    private Provider<RxPermissions> permissionsProvider;
    private Provider<KProgressHUD> progressHudProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
    private Provider<String> titleProvider;
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<SceneExerModel> sceneExerModelProvider;
    private Provider<List<SceneItem2>> exerItemsProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<BaseMultiItemQuickAdapter> adapterProvider;
    private Provider<SceneExerPresenter> presenterProvider;
    private Provider<String> stringProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<SceneView> moduleProvider;
    /**
     * Kept because injectActivity asks it for the RxErrorHandler on every injection.
     * errorHandlerProvider, which wraps the same call, is handed only to the presenter factory.
     */
    private final AppComponent appComponent;

    private DaggerSceneExerComponent(AppComponent appComponent, SceneView module) {
        this.appComponent = appComponent;
        initialize(appComponent, module);
    }

    public static SceneExerComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the current value of the fields it is given, so providers must be
     * assigned before the lines that pass them on. For example, repositoryManagerProvider,
     * gsonProvider and applicationProvider come before the model, and the String and adapter
     * providers before the presenter.
     */
    private void initialize(final AppComponent appComponent, final SceneView module) {
        // None of these anonymous providers caches. Every get() re-queries the AppComponent and
        // throws NullPointerException with the given message on a null result.
        this.repositoryManagerProvider = new Provider<IRepositoryManager>() {
            @Override
            public IRepositoryManager get() {
                return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.gsonProvider = new Provider<Gson>() {
            @Override
            public Gson get() {
                return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.applicationProvider = new Provider<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck creates the model on first get() and reuses that instance for this
        // component's lifetime.
        this.sceneExerModelProvider = DoubleCheck.provider(SceneExerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Exposes the builder's non-null view as a provider so the view-based factories below can
        // read it.
        this.moduleProvider = InstanceFactory.create(module);

        this.errorHandlerProvider = new Provider<RxErrorHandler>() {
            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.imageLoaderProvider = new Provider<ImageLoader>() {
            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.appManagerProvider = new Provider<AppManager>() {
            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // This cached String comes from the view. In the presenter factory's argument list it sits
        // before adapterProvider, so the two must not be swapped if that signature changes.
        this.stringProvider = DoubleCheck.provider(SceneExerStringFactory.create(moduleProvider));

        // The list is cached, so the multi-item adapter built from it and any other reader of
        // exerItemsProvider see one list per component.
        this.exerItemsProvider = DoubleCheck.provider(EmptyExerciseListFactory.create());

        this.adapterProvider = DoubleCheck.provider(MultiItemAdapterFactory.create(exerItemsProvider));

        // The raw Provider cast means the model provider's type argument is not checked at this
        // call.
        this.presenterProvider = DoubleCheck.provider(SceneExerPresenterFactory.create((Provider) sceneExerModelProvider, moduleProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, stringProvider, adapterProvider));

        this.layoutManagerProvider = DoubleCheck.provider(SceneExerLayoutManagerFactory.create(moduleProvider));

        this.itemDecorationProvider = DoubleCheck.provider(SceneExerDecorationFactory.create(moduleProvider));

        this.titleProvider = DoubleCheck.provider(SceneExerTitleFactory.create(moduleProvider));

        this.progressHudProvider = DoubleCheck.provider(SceneExerHudFactory.create(moduleProvider));

        // RxPermissions is derived from the view and, like the other helpers here, built on first
        // request and then reused.
        this.permissionsProvider = DoubleCheck.provider(SceneExerPermissionsFactory.create(moduleProvider));
    }

    @Override
    public void inject(SceneExerActivity activity) {
        injectActivity(activity);
    }

    /**
     * Every field except the error handler comes from a DoubleCheck provider, so repeated
     * injection with one component reuses those objects. The error handler is fetched anew each
     * time and throws NullPointerException if the AppComponent returns null.
     */
    private SceneExerActivity injectActivity(SceneExerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        SceneExerActivityInjector.injectAdapter(instance, adapterProvider.get());
        SceneExerActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        SceneExerActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        SceneExerActivityInjector.injectTitle(instance, titleProvider.get());
        SceneExerActivityInjector.injectProgressHud(instance, progressHudProvider.get());
        SceneExerActivityInjector.injectPermissions(instance, permissionsProvider.get());
        SceneExerActivityInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Both setters throw NullPointerException on null at once; call order is free and a later call
     * overwrites an earlier value.
     */
    private static final class Builder implements SceneExerComponent.Builder {
        private SceneView module;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SceneView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SceneExerComponent build() {
            // Throws IllegalStateException naming the type if module or appComponent was never
            // set.
            Preconditions.checkBuilderRequirement(module, SceneView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSceneExerComponent(appComponent, module);
        }
    }

}
