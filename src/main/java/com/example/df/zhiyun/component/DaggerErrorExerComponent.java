/*
 * Wires one ErrorExerFragment: initialize builds the providers once, and inject gives the fragment
 * its presenter, the only member set here. The presenter is made from the model, the
 * PurchaseViewBase module and four AppComponent services. builder() hands out
 * DaggerErrorExerComponentBuilder, and its build() needs both the module and the AppComponent set.
 */
package com.example.df.zhiyun.component;

import android.app.Application;

import com.example.df.zhiyun.eq.mvp.model.ErrorExerModel;
import com.example.df.zhiyun.eq.mvp.model.ErrorExerModelFactory;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorExerPresenter;
import com.example.df.zhiyun.eq.mvp.presenter.ErrorExerPresenterFactory;
import com.example.df.zhiyun.eq.mvp.ui.fragment.ErrorExerFragment;
import com.example.df.zhiyun.mvp.contract.PurchaseViewBase;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one ErrorExerFragment (the error-book tab): its model and presenter
 * are cached per component instance; the AppComponent-backed providers ask the AppComponent on
 * every get().
 */
public final class DaggerErrorExerComponent implements ErrorExerComponent {
    /**
     * Made on the first presenter get(), from the repository manager, Gson and the Application.
     */
    private Provider<ErrorExerModel> modelProvider;

    /**
     * Returns the exact PurchaseViewBase passed to the builder.
     */
    private Provider<PurchaseViewBase> moduleProvider;

    /**
     * Memoized, so every inject on this component hands over the same presenter.
     */
    private Provider<ErrorExerPresenter> presenterProvider;

    /**
     * Reached only from the builder, after both inputs have passed their checks.
     */
    private DaggerErrorExerComponent(AppComponent appComponentParam, PurchaseViewBase moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static ErrorExerComponent.Builder builder() {
        return new DaggerErrorExerComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final PurchaseViewBase moduleParam) {
        // checkNotNull turns a null answer from the AppComponent into a NullPointerException with
        // this message.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck makes the model once for this component.
        this.modelProvider = DoubleCheck.provider(
                ErrorExerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory wraps the module so that it can be passed to the presenter factory as a
        // provider.
        this.moduleProvider = InstanceFactory.create(moduleParam);
        // The raw cast skips the generic type check on the model argument; the method's unchecked
        // suppression covers it.
        this.presenterProvider = DoubleCheck.provider(
                ErrorExerPresenterFactory.create(
                        (Provider) modelProvider,
                        moduleProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
    }

    @Override
    public void inject(ErrorExerFragment fragment) {
        // The first call creates the model and then the presenter; later calls reuse both.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    /**
     * Collects the module and the AppComponent for build().
     */
    private static final class DaggerErrorExerComponentBuilder implements ErrorExerComponent.Builder {
        private PurchaseViewBase module;

        private AppComponent appComponent;

        @Override
        public DaggerErrorExerComponentBuilder setModule(PurchaseViewBase module) {
            // A null module is rejected immediately with a NullPointerException.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public DaggerErrorExerComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ErrorExerComponent build() {
            // Throws IllegalStateException when either setter was skipped.
            Preconditions.checkBuilderRequirement(module, PurchaseViewBase.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerErrorExerComponent(appComponent, module);
        }
    }
}
