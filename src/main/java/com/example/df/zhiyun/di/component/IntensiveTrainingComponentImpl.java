/*
 * Assembles the objects an IntensiveTrainingFragment needs and hands them to it. A builder
 * collects an AppComponent and a ReciteView, and build() checks both before calling the private
 * constructor, which runs initialize to wire a chain of providers. App-wide services come straight
 * from the AppComponent on each request. The model, adapter, view-derived values, presenter,
 * divider and progress HUD are cached per component. inject pulls from those providers, so the
 * first injection creates the presenter and everything it depends on, and later injections through
 * the same component reuse those instances.
 */
package com.example.df.zhiyun.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.df.zhiyun.di.module.EmptyListFactory;
import com.example.df.zhiyun.di.module.FragmentAdapterFactory;
import com.example.df.zhiyun.di.module.FragmentAreaIdFactory;
import com.example.df.zhiyun.di.module.FragmentBookIdFactory;
import com.example.df.zhiyun.di.module.FragmentHudFactory;
import com.example.df.zhiyun.di.module.FragmentItemDecorationFactory;
import com.example.df.zhiyun.di.module.FragmentSubjectFactory;
import com.example.df.zhiyun.di.module.FragmentTeachIdFactory;
import com.example.df.zhiyun.di.module.FragmentTypeFactory;
import com.example.df.zhiyun.study.contract.ReciteView;
import com.example.df.zhiyun.book.mvp.model.IntensiveTrainingModel;
import com.example.df.zhiyun.book.mvp.model.IntensiveTrainingModelModule;
import com.example.df.zhiyun.book.mvp.presenter.IntensiveTrainingPresenter;
import com.example.df.zhiyun.book.mvp.presenter.IntensiveTrainingPresenter_Factory;
import com.example.df.zhiyun.book.mvp.ui.fragment.IntensiveTrainingFragment;
import com.example.df.zhiyun.book.mvp.ui.fragment.IntensiveTrainingFragmentMembersInjector;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntensiveTrainingComponentImpl implements IntensiveTrainingComponent {

    private Provider<IntensiveTrainingModel> modelProvider;
    /**
     * Wraps the ReciteView given to the builder; the five value factories, the divider factory and
     * the HUD factory all read from it.
     */
    private Provider<ReciteView> moduleHolder;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<List<MultiItemEntity>> itemsProvider;
    private Provider<BaseMultiItemQuickAdapter> adapterProvider;
    /**
     * Five cached values read from the view: title feeds injectBookId, subtitle injectTeachId,
     * columnCount injectType, spanCount injectSubject and pageCount injectAreaId, and all five are
     * also passed to the presenter.
     */
    private Provider<String> titleProvider;
    private Provider<String> subtitleProvider;
    private Provider<Integer> columnCountProvider;
    private Provider<Integer> spanCountProvider;
    private Provider<Integer> pageCountProvider;
    private Provider<IntensiveTrainingPresenter> presenterProvider;
    private Provider<RecyclerView.ItemDecoration> dividerProvider;
    private Provider<KProgressHUD> progressHudProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> serviceProvider;
    private Provider<Gson> gsonProvider;

    /**
     * Reachable only through the builder, so both arguments have already passed its null and
     * presence checks.
     */
    private IntensiveTrainingComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, ReciteView moduleParam) {

        initialize(appComponentParam, moduleParam);

    }

    public static IntensiveTrainingComponent.Builder builder() {

        return new IntensiveTrainingBuilderImpl();

    }

    /**
     * Order matters here: each factory keeps the provider fields passed to it at creation, so a
     * provider must be assigned before anything that takes it. Assigning adapterProvider before
     * itemsProvider would hand the adapter factory a null provider.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponentParam, ReciteView moduleParam) {

        // Built first because the model module below takes these three.
        this.serviceProvider = new ServiceFactory(appComponentParam);
        this.gsonProvider = new GsonFactory(appComponentParam);
        this.applicationProvider = new ApplicationFactory(appComponentParam);
        // DoubleCheck caches the first result, so the model is created once per component
        // instance, and only when the presenter is first requested.
        this.modelProvider = DoubleCheck.provider(
            IntensiveTrainingModelModule.create(
                this.serviceProvider,
                this.gsonProvider,
                this.applicationProvider));

        // Turns the fixed view instance into a Provider so the factories below can take it like
        // any other dependency.
        this.moduleHolder = InstanceFactory.create(moduleParam);

        // Not cached; each get() asks the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerFactory(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderFactory(appComponentParam);
        this.appManagerProvider = new AppManagerFactory(appComponentParam);

        // One list per component; the adapter below is built around this list.
        this.itemsProvider = DoubleCheck.provider(EmptyListFactory.create());

        // Cached, so the presenter and the fragment's adapter field receive the very same adapter
        // object.
        this.adapterProvider =
            DoubleCheck.provider(FragmentAdapterFactory.create(this.itemsProvider));

        // The view is not read yet; FragmentBookIdFactory runs only on the first get(), and after
        // that the value stays fixed for this component.
        this.titleProvider = DoubleCheck.provider(FragmentBookIdFactory.create(this.moduleHolder));

        this.subtitleProvider = DoubleCheck.provider(FragmentTeachIdFactory.create(this.moduleHolder));

        this.columnCountProvider = DoubleCheck.provider(FragmentTypeFactory.create(this.moduleHolder));

        this.spanCountProvider = DoubleCheck.provider(FragmentSubjectFactory.create(this.moduleHolder));

        this.pageCountProvider =
            DoubleCheck.provider(FragmentAreaIdFactory.create(this.moduleHolder));

        // Created after all twelve of its inputs exist. Title and subtitle are both String
        // providers and the last three are Integer providers, so swapping two of the same type
        // still compiles but silently swaps the values the presenter sees.
        this.presenterProvider = DoubleCheck.provider(IntensiveTrainingPresenter_Factory.create(
            (Provider) this.modelProvider,
            this.moduleHolder,
            this.errorHandlerProvider,
            this.applicationProvider,
            this.imageLoaderProvider,
            this.appManagerProvider,
            this.adapterProvider,
            this.titleProvider,
            this.subtitleProvider,
            this.columnCountProvider,
            this.spanCountProvider,
            this.pageCountProvider));

        // Divider and HUD come last because only the fragment uses them, not the presenter.
        this.dividerProvider =
            DoubleCheck.provider(FragmentItemDecorationFactory.create(this.moduleHolder));

        this.progressHudProvider = DoubleCheck.provider(FragmentHudFactory.create(this.moduleHolder));

    }

    /**
     * Pulls one value from each provider and writes it into the fragment. On the first call,
     * presenterProvider.get() builds the model, items list, adapter and the five view values as a
     * side effect, so the later get() calls for those return cached objects.
     */
    private IntensiveTrainingFragment injectIntensiveTrainingFragment(IntensiveTrainingFragment instance) {

        // The presenter field belongs to BaseFragment, so its own injector sets it.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        IntensiveTrainingFragmentMembersInjector.injectAdapter(instance, adapterProvider.get());
        IntensiveTrainingFragmentMembersInjector.injectItemDecoration(instance, dividerProvider.get());
        IntensiveTrainingFragmentMembersInjector.injectProgressHud(instance, progressHudProvider.get());
        // Each provider here has a different name from the setter it feeds; this pairing, not the
        // field names, decides which value lands in which fragment member.
        IntensiveTrainingFragmentMembersInjector.injectBookId(instance, titleProvider.get());
        IntensiveTrainingFragmentMembersInjector.injectTeachId(instance, subtitleProvider.get());
        IntensiveTrainingFragmentMembersInjector.injectType(instance, columnCountProvider.get());
        IntensiveTrainingFragmentMembersInjector.injectSubject(instance, spanCountProvider.get());
        IntensiveTrainingFragmentMembersInjector.injectAreaId(instance, pageCountProvider.get());
        return instance;

    }

    /**
     * Calling this twice on one component injects identical instances both times, since every
     * provider used here is cached.
     */
    @Override
    public void inject(IntensiveTrainingFragment fragment) {
        injectIntensiveTrainingFragment(fragment);
    }

    /**
     * Collects the two inputs. Setters may be called in any order and repeated, and the last value
     * wins.
     */
    private static final class IntensiveTrainingBuilderImpl implements IntensiveTrainingComponent.Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private ReciteView module;

        @Override
        public IntensiveTrainingBuilderImpl appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
            // A null argument fails here with NullPointerException rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public IntensiveTrainingBuilderImpl view(ReciteView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        @Override
        public IntensiveTrainingComponent build() {
            // Throws IllegalStateException if a setter was never called; the view is checked
            // first, so when both are missing the message names ReciteView.
            Preconditions.checkBuilderRequirement(module, ReciteView.class);
            Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

            // Each build yields a fresh component with its own cached model, adapter and
            // presenter.
            return new IntensiveTrainingComponentImpl(appComponent, module);
        }

    }

    /**
     * Adapts one AppComponent method to Provider; the same pattern repeats for each app-wide
     * service below.
     */
    private static class AppManagerFactory implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.AppManager get() {

            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of reaching a consumer.
            return Preconditions.checkNotNull(
                this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Delegates to the AppComponent's imageLoader() on every get().
     */
    private static class ImageLoaderFactory implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {

            return Preconditions.checkNotNull(
                this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Supplies the RxErrorHandler that the presenter takes.
     */
    private static class ErrorHandlerFactory implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public RxErrorHandler get() {

            return Preconditions.checkNotNull(
                this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");

        }

    }

    private static class ApplicationFactory implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Application get() {

            return Preconditions.checkNotNull(
                this.appComponent.application(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * Source of the repository manager that the model module uses.
     */
    private static class ServiceFactory implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ServiceFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {

            return Preconditions.checkNotNull(
                this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");

        }

    }

    /**
     * The Gson instance, also consumed by the model module.
     */
    private static class GsonFactory implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonFactory(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = appComponent;

        }

        @Override
        public Gson get() {

            return Preconditions.checkNotNull(
                this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");

        }

    }

}
