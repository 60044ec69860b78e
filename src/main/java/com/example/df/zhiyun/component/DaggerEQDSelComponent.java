/*
 * Wires one EQD_selFragment: initialize builds the providers once, and inject pulls from them to
 * set the fragment's presenter, item decoration and option adapter. The model, presenter, option
 * list, adapter and decoration are wrapped in DoubleCheck, so each is made on its first get() and
 * the same object is returned after that. The PurchaseView given to the builder is both the
 * presenter's view and the input of the decoration. A component is made only through builder(),
 * whose build() needs both the module and the AppComponent.
 */
package com.example.df.zhiyun.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.di.factory.OptionAdapterFactory;
import com.example.df.zhiyun.di.factory.OptionDecorationFactory;
import com.example.df.zhiyun.di.factory.OptionListFactory;
import com.example.df.zhiyun.eq.mvp.model.EQDSelModelFactory;
import com.example.df.zhiyun.eq.mvp.model.EQD_selModel;
import com.example.df.zhiyun.eq.mvp.presenter.EQDSelPresenterFactory;
import com.example.df.zhiyun.eq.mvp.presenter.EQD_selPresenter;
import com.example.df.zhiyun.eq.mvp.ui.fragment.EQD_selFragment;
import com.example.df.zhiyun.eq.mvp.ui.fragment.EQD_selFragment_MembersInjector;
import com.example.df.zhiyun.mvp.contract.PurchaseView;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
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

/**
 * Builds the object graph for one EQD_selFragment: model, presenter, option list, adapter and
 * divider are cached per component instance.
 */
public final class DaggerEQDSelComponent implements EQDSelComponent {
    /**
     * Memoized: the first get() creates the model and the presenter.
     */
    private Provider<EQD_selPresenter> presenterProvider;

    /**
     * Raw BaseQuickAdapter type; the adapter is built over the component's single option list.
     */
    private Provider<BaseQuickAdapter> adapterProvider;

    /**
     * Built from the module, so the decoration exists only once a module has been set.
     */
    private Provider<RecyclerView.ItemDecoration> decorationProvider;

    private DaggerEQDSelComponent(AppComponent appComponent, PurchaseView module) {
        initialize(appComponent, module);
    }

    public static EQDSelComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final PurchaseView module) {
        // Each of these lambdas calls the AppComponent on every get(). checkNotNull turns a null
        // answer into a NullPointerException carrying the message.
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
        // The model needs only the repository manager, Gson and the Application.
        Provider<EQD_selModel> modelProvider = DoubleCheck.provider(
                EQDSelModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the same module object on every get().
        Provider<PurchaseView> moduleProvider = InstanceFactory.create(module);
        // The raw cast skips the generic type check on the model argument; the method's unchecked
        // suppression covers it.
        this.presenterProvider = DoubleCheck.provider(
                EQDSelPresenterFactory.create(
                        (Provider) modelProvider,
                        moduleProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider));
        // One option list per component. Here its only consumer is the adapter provider.
        Provider<List<QuestionOption>> listProvider = DoubleCheck.provider(OptionListFactory.create());
        this.adapterProvider = DoubleCheck.provider((Provider) OptionAdapterFactory.create(listProvider));
        this.decorationProvider = DoubleCheck.provider((Provider) OptionDecorationFactory.create(moduleProvider));
    }

    @Override
    public void inject(EQD_selFragment fragment) {
        // A second inject on the same component hands over the same presenter, decoration and
        // adapter objects, not new ones.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
        EQD_selFragment_MembersInjector.injectItemDecoration(fragment, decorationProvider.get());
        EQD_selFragment_MembersInjector.injectAdapter(fragment, adapterProvider.get());
    }

    /**
     * Collects the two required inputs of the component.
     */
    private static final class Builder implements EQDSelComponent.Builder {
        private PurchaseView module;

        private AppComponent appComponent;

        @Override
        public Builder setModule(PurchaseView module) {
            // A null module is rejected at once with a NullPointerException, rather than later in
            // build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EQDSelComponent build() {
            // build() throws IllegalStateException if either setter was never called.
            Preconditions.checkBuilderRequirement(module, PurchaseView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEQDSelComponent(appComponent, module);
        }
    }
}
