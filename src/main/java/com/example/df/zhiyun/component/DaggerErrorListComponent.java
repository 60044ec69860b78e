/*
 * Builds and injects the dependencies of ErrorListFragment from the AppComponent and an
 * ErrorSetView object supplied to the builder. initialize wires the provider graph once. The
 * app-level providers delegate to AppComponent on every get, while the model, student id, subject
 * id, item list, adapter, presenter and item decoration are memoized by DoubleCheck. inject sets
 * the presenter, adapter, item decoration and student id on the fragment. The presenter factory
 * and the fragment injection hold the same adapter and student-id providers, so any get on them
 * from either side returns one shared instance.
 */
package com.example.df.zhiyun.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.di.factory.FragmentDecorationFactory;
import com.example.df.zhiyun.di.factory.FragmentAdapterFactory;
import com.example.df.zhiyun.di.factory.FragmentStudentIdFactory;
import com.example.df.zhiyun.di.factory.FragmentSubjectIdFactory;
import com.example.df.zhiyun.di.factory.QuestionListFactory;
import com.example.df.zhiyun.mvp.contract.ErrorSetView;
import com.example.df.zhiyun.eq.mvp.model.ErrorListModel;
import com.example.df.zhiyun.eq.mvp.model.ErrorListModelFactory;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorListPresenter;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorListPresenterFactory;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorListFragment;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorListFragment_MembersInjector;
import com.example.df.zhiyun.mvp.model.item.ErrorItem;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerErrorListComponent implements ErrorListComponent {
    private Provider<Application> applicationProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ErrorListModel> modelProvider;

    /**
     * Always yields the builder-supplied ErrorSetView. The student id, subject id, presenter and
     * item decoration are all derived from it.
     */
    private Provider<ErrorSetView> moduleProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached String from the module. The presenter factory receives this provider, and the
     * fragment receives its value through injectStudentId.
     */
    private Provider<String> stringProvider;

    /**
     * Cached Integer from the module. Only the presenter factory receives it; the fragment is
     * never given this value here.
     */
    private Provider<Integer> integerProvider;

    /**
     * Its only consumer in this graph is the adapter factory.
     */
    private Provider<List<ErrorItem>> listProvider;

    /**
     * Raw adapter type. The presenter factory and the fragment both draw from this one memoized
     * provider.
     */
    private Provider<BaseMultiItemQuickAdapter> adapterProvider;

    private Provider<ErrorListPresenter> presenterProvider;

    /**
     * Derived from the module and injected only into the fragment; the presenter never receives
     * it.
     */
    private Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    /**
     * Private, so instances come only from build(), after both inputs are checked.
     */
    private DaggerErrorListComponent(AppComponent appComponentParam, ErrorSetView listModuleParam) {
        initialize(appComponentParam, listModuleParam);
    }

    public static ErrorListComponent.Builder builder() {
        return new DaggerErrorListComponentBuilder();
    }

    /**
     * Every provider passed to a factory must be assigned first, because the factory captures the
     * reference as it stands. For example, stringProvider, integerProvider and adapterProvider
     * must all be set before presenterProvider, or the presenter factory would hold nulls. The raw
     * Provider cast on modelProvider is what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ErrorSetView listModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider = DoubleCheck.provider(ErrorListModelFactory.create(repositoryManagerProvider, gsonProvider,
                applicationProvider));
        this.moduleProvider = InstanceFactory.create(listModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.stringProvider = DoubleCheck.provider(FragmentStudentIdFactory.create(moduleProvider));
        this.integerProvider = DoubleCheck.provider(FragmentSubjectIdFactory.create(moduleProvider));
        // The list factory takes no inputs, and its result is cached like the rest.
        this.listProvider = DoubleCheck.provider(QuestionListFactory.create());
        // Builds the adapter from the cached list on first get. Later gets, from the presenter or
        // from injection, return that same adapter.
        this.adapterProvider = DoubleCheck.provider(FragmentAdapterFactory.create(listProvider));
        // Receives nine providers: the model, the module, four AppComponent-backed providers, and
        // the student id, subject id and adapter providers.
        this.presenterProvider =
                DoubleCheck.provider(ErrorListPresenterFactory.create(
                        (Provider) modelProvider,
                        moduleProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider,
                        stringProvider,
                        integerProvider,
                        adapterProvider));
        // Created lazily, at the first injection, because nothing earlier calls get on it.
        this.itemDecorationProvider = DoubleCheck.provider(FragmentDecorationFactory.create(moduleProvider));
    }

    /**
     * Sets the presenter first. If building the presenter already requested the adapter or student
     * id, the later gets return those cached objects rather than new ones.
     */
    private ErrorListFragment injectErrorListFragment(ErrorListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ErrorListFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        ErrorListFragment_MembersInjector.injectItemDecoration(instance, itemDecorationProvider.get());
        ErrorListFragment_MembersInjector.injectStudentId(instance, stringProvider.get());
        return instance;
    }

    /**
     * Sole entry point. It forwards to injectErrorListFragment and discards the returned fragment.
     */
    @Override
    public void inject(ErrorListFragment fragment) {
        injectErrorListFragment(fragment);
    }

    /**
     * Adapts one AppComponent accessor into a Provider. It calls the accessor on every get and
     * throws NullPointerException with this message on null. The other nested providers repeat
     * this shape.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null immediately. The setters may be called in either order, and a
     * repeated call replaces the earlier value.
     */
    private static final class DaggerErrorListComponentBuilder implements ErrorListComponent.Builder {
        private ErrorSetView listModule;

        private AppComponent appComponent;

        @Override
        public DaggerErrorListComponentBuilder setModule(ErrorSetView module) {
            this.listModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public DaggerErrorListComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ErrorListComponent build() {
            // Throws IllegalStateException for whichever input was never set, so a component never
            // exists with a missing module or AppComponent.
            Preconditions.checkBuilderRequirement(listModule, ErrorSetView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerErrorListComponent(appComponent, listModule);
        }
    }
}
