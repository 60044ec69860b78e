/*
 * Fills a SceneContentListActivity from two inputs: an AppComponent supplying app-wide services
 * and a SceneContentView supplying screen-specific values. The private constructor runs initialize
 * once, which builds a provider graph. App-wide services are fetched from the AppComponent on each
 * request, while the model, item list, adapter, presenter and view-derived helpers are created
 * lazily and then cached per component. inject pulls the presenter and five UI objects from that
 * graph and writes them into the activity. Instances come only from builder(), whose build()
 * refuses to proceed until both inputs are set.
 */
package com.example.df.zhiyun.module.di.component;

import com.example.df.zhiyun.di.component4.SceneContentListComponent;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.SceneContentView;
import com.example.df.zhiyun.di.factory3.SituationAdapterFactory;
import com.example.df.zhiyun.di.factory3.SituationContentListFactory;
import com.example.df.zhiyun.di.factory3.SituationIdFactory;
import com.example.df.zhiyun.di.factory3.SituationItemDecorationFactory;
import com.example.df.zhiyun.di.factory3.SituationLayoutManagerFactory;
import com.example.df.zhiyun.di.factory3.SituationProgressHudFactory;
import com.example.df.zhiyun.di.factory3.SituationTitleFactory;
import com.example.df.zhiyun.mvp.model.entity.SituationContentItem;
import com.example.df.zhiyun.oral.mvp.model.SceneContentListModel;
import com.example.df.zhiyun.oral.mvp.model.SceneContentListModel_Factory;
import com.example.df.zhiyun.oral.mvp.presenter.SceneContentListPresenter;
import com.example.df.zhiyun.oral.mvp.presenter.SceneContentListPresenterFactory;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneContentListActivity;
import com.example.df.zhiyun.oral.mvp.ui.activity.SceneContentListActivityInjector;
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

/**
 * Every provider field is assigned once in initialize and never reassigned, so all inject calls on
 * one component read the same graph.
 */
public final class DaggerSceneContentListComponent implements SceneContentListComponent {
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
    private Provider<KProgressHUD> progressHudProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Holds the String that SituationIdFactory makes from the view. Only the presenter receives
     * it; titleProvider, the other String provider, feeds the activity instead.
     */
    private Provider<String> stringProvider;
    private Provider<List<SituationContentItem>> situationItemsProvider;
    private Provider<BaseQuickAdapter> adapterProvider;
    private Provider<String> titleProvider;
    private Provider<SceneContentListModel> sceneContentListModelProvider;
    private Provider<SceneContentListPresenter> presenterProvider;
    private Provider<SceneContentView> moduleProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;

    private DaggerSceneContentListComponent(AppComponent appComponent, SceneContentView module) {
        initialize(appComponent, module);
    }

    public static SceneContentListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call receives the current value of the fields passed to it,
     * so a field still null at that point would be passed as null. For example, moduleProvider
     * must be set before stringProvider, and both before presenterProvider.
     */
    private void initialize(final AppComponent appComponent, final SceneContentView module) {
        // These anonymous providers cache nothing. Each get() asks the AppComponent again and
        // throws NullPointerException with the given message if the result is null.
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

        // DoubleCheck builds the model on the first get() and then hands out that one instance for
        // the rest of this component's life.
        this.sceneContentListModelProvider = DoubleCheck.provider(SceneContentListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps the view given to the builder so factories can request it like any other
        // dependency; the Builder has already rejected null.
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

        this.situationItemsProvider = DoubleCheck.provider(SituationContentListFactory.create());

        // The adapter factory is handed the cached list provider, so any list it draws from it is
        // the single instance this component keeps.
        this.adapterProvider = DoubleCheck.provider(SituationAdapterFactory.create(situationItemsProvider));

        this.stringProvider = DoubleCheck.provider(SituationIdFactory.create(moduleProvider));

        // The model provider goes through a raw Provider cast, so its type argument is not checked
        // here. The presenter factory and injectActivity both draw on the same cached
        // adapterProvider.
        this.presenterProvider = DoubleCheck.provider(SceneContentListPresenterFactory.create((Provider) sceneContentListModelProvider,
                moduleProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, stringProvider));

        this.layoutManagerProvider = DoubleCheck.provider(SituationLayoutManagerFactory.create(moduleProvider));

        this.itemDecorationProvider = DoubleCheck.provider(SituationItemDecorationFactory.create(moduleProvider));

        this.progressHudProvider = DoubleCheck.provider(SituationProgressHudFactory.create(moduleProvider));

        this.titleProvider = DoubleCheck.provider(SituationTitleFactory.create(moduleProvider));
    }

    @Override
    public void inject(SceneContentListActivity activity) {
        injectActivity(activity);
    }

    /**
     * Nothing beyond the providers themselves exists before this point, because each DoubleCheck
     * defers construction to its first get(). Calling inject again on the same component writes
     * the same cached presenter and helpers into the new activity.
     */
    private SceneContentListActivity injectActivity(SceneContentListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        SceneContentListActivityInjector.injectAdapter(instance, adapterProvider.get());
        SceneContentListActivityInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        SceneContentListActivityInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        SceneContentListActivityInjector.injectProgressHud(instance, progressHudProvider.get());
        SceneContentListActivityInjector.injectTitle(instance, titleProvider.get());
        return instance;
    }

    /**
     * Both setters reject null immediately with NullPointerException. They may be called in any
     * order or repeatedly, and the last value wins.
     */
    private static final class Builder implements SceneContentListComponent.Builder {
        private SceneContentView module;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder module(SceneContentView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SceneContentListComponent build() {
            // Throws IllegalStateException naming the missing type if either setter was never
            // called, so a component never exists with a null input.
            Preconditions.checkBuilderRequirement(module, SceneContentView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSceneContentListComponent(appComponent, module);
        }
    }

}
