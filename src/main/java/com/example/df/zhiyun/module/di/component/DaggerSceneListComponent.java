/*
 * Fills a SceneListActivity from an AppComponent and an OralFragmentView. initialize runs once
 * from the private constructor and links providers. App-wide services are fetched from the
 * AppComponent on each request; the model, scene item list, adapter, an Integer derived from the
 * view, the presenter and three view helpers are built on first use and then cached. inject writes
 * the presenter, adapter, layout manager, item decoration and progress HUD into the activity.
 * Components are obtained only through builder().
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.component4.SceneListComponent;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.example.df.zhiyun.di.factory3.OralAreaIdFactory;
import com.example.df.zhiyun.di.factory3.OralItemDecorationFactory;
import com.example.df.zhiyun.di.factory3.OralLayoutManagerFactory2;
import com.example.df.zhiyun.di.factory3.OralProgressHudFactory;
import com.example.df.zhiyun.di.factory3.SceneAdapterFactory;
import com.example.df.zhiyun.di.factory3.SceneItemListFactory;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
import com.example.df.zhiyun.oral.mvp.model.SceneListModel;
import com.example.df.zhiyun.oral.mvp.model.SceneListModel_Factory;
import com.example.df.zhiyun.oral.mvp.presenter.SceneListPresenter;
import com.example.df.zhiyun.oral.mvp.presenter.SceneListPresenterFactory;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneListActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSceneListComponent implements SceneListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<List<SceneItem>> sceneItemsProvider;
    private Provider<BaseQuickAdapter> adapterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
    private Provider<Gson> gsonProvider;
    private Provider<SceneListPresenter> presenterProvider;
    private Provider<SceneListModel> sceneListModelProvider;
    private Provider<OralFragmentView> moduleProvider;
    private Provider<KProgressHUD> progressHudProvider;
    /**
     * Cached Integer that OralAreaIdFactory derives from the view. Only the presenter factory
     * receives it; injectActivity does not read it.
     */
    private Provider<Integer> positionProvider;

    private DaggerSceneListComponent(AppComponent appComponent, OralFragmentView module) {
        initialize(appComponent, module);
    }

    public static SceneListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Fields are passed to factories by their current value, so each provider is assigned above
     * any line that uses it. For example, moduleProvider precedes positionProvider, and both
     * precede presenterProvider.
     */
    private void initialize(final AppComponent appComponent, final OralFragmentView module) {
        // No caching in these anonymous providers: every get() calls the AppComponent again and
        // throws NullPointerException with this message if it yields null.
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

        // One model per component, created on the first get() and then reused.
        this.sceneListModelProvider = DoubleCheck.provider(SceneListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // The view given to the builder, already checked non-null, wrapped so factories can
        // request it.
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

        this.sceneItemsProvider = DoubleCheck.provider(SceneItemListFactory.create());

        // The adapter factory receives the cached list provider, so any list it draws is this
        // component's single instance.
        this.adapterProvider = DoubleCheck.provider(SceneAdapterFactory.create(sceneItemsProvider));

        this.positionProvider = DoubleCheck.provider(OralAreaIdFactory.create(moduleProvider));

        // The raw Provider cast leaves the model provider's type argument unchecked. The presenter
        // factory and injectActivity share the same cached adapterProvider.
        this.presenterProvider = DoubleCheck.provider(SceneListPresenterFactory.create((Provider) sceneListModelProvider,
                moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, positionProvider));

        this.layoutManagerProvider = DoubleCheck.provider(OralLayoutManagerFactory2.create(moduleProvider));

        this.itemDecorationProvider = DoubleCheck.provider(OralItemDecorationFactory.create(moduleProvider));

        this.progressHudProvider = DoubleCheck.provider(OralProgressHudFactory.create(moduleProvider));
    }

    @Override
    public void inject(SceneListActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is written through the base-activity injector, then the four list and HUD
     * helpers through the activity's own injector. All five providers are DoubleCheck, so
     * injecting again with the same component reuses the same objects.
     */
    private SceneListActivity injectActivity(SceneListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        SceneListActivityInjector.injectAdapter(instance, adapterProvider.get());
        SceneListActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        SceneListActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        SceneListActivityInjector.injectProgressHud(instance, progressHudProvider.get());
        return instance;
    }

    /**
     * Each setter rejects null immediately with NullPointerException; either may be called in any
     * order, and repeat calls overwrite.
     */
    private static final class Builder implements SceneListComponent.Builder {
        private OralFragmentView module;
        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(OralFragmentView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SceneListComponent build() {
            // Fails with IllegalStateException naming the missing type, so no component is
            // constructed while an input is unset.
            Preconditions.checkBuilderRequirement(module, OralFragmentView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSceneListComponent(appComponent, module);
        }
    }

}
