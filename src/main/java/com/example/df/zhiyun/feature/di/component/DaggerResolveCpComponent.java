/*
 * Wires a ResolveCpFragment: a builder collects its TaskActivityView and the app component, build
 * checks that both are set, and the constructor runs initialize to build the providers. Only the
 * presenter, adapter and divider providers are kept in fields. The other providers live as locals
 * captured by the factories and lambdas that use them. inject then reads the three fields and sets
 * the fragment's presenter, item decoration and adapter.
 */
package com.example.df.zhiyun.feature.di.component;

import android.app.Application;

import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveCpFragment;
import com.example.zhiyun.machine.mvp.model.ResolveCpModelFactory;
import com.example.zhiyun.machine.mvp.presenter.ResolveCpPresenter_Factory;
import com.example.df.zhiyun.mvp.contract2.TaskActivityView;
import com.example.df.zhiyun.di.component2.ResolveCpComponent2;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ResolveCpAdapter;
import com.example.df.zhiyun.machine.mvp.ui.fragment.ResolveCpFragment_MembersInjector;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.jess.arms.utils.ArmsUtils;
import java.util.ArrayList;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one ResolveCpFragment: model and presenter, sub-question list, adapter and divider are cached per component
 * instance; the AppComponent-backed providers ask the AppComponent on every get(). The builder
 * answers both the interface's module() and the module() the fragment calls.
 */
public final class DaggerResolveCpComponent implements ResolveCpComponent2 {
    /**
     * Typed as Provider<?>, so inject casts what it returns to ResolveCpPresenter.
     */
    private Provider<?> presenterProvider;
    private Provider<BaseQuickAdapter> adapterProvider;

    private Provider<RecyclerView.ItemDecoration> decorationProvider;

    private DaggerResolveCpComponent(AppComponent appComponent, TaskActivityView view) {
        initialize(appComponent, view);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The local providers below stay reachable only through the factories and lambdas that capture
     * them, and through them only via the three fields.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent, final TaskActivityView view) {
        // Each app-component lambda throws NullPointerException with this message when the app
        // component returns null.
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
        // Raw Provider, hence the rawtypes and unchecked suppression; the model is cached after
        // its first get.
        Provider modelProvider = DoubleCheck.provider(
                ResolveCpModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<TaskActivityView> viewProvider = InstanceFactory.create(view);
        this.presenterProvider = DoubleCheck.provider(
                ResolveCpPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
        // Starts as an empty ArrayList; caching keeps the single list the adapter is built over.
        Provider<List<Question>> listProvider = DoubleCheck.provider(() -> new ArrayList<>());
        // The adapter is built over the cached list on its first get, so later gets return that
        // same adapter and list.
        this.adapterProvider = DoubleCheck.provider(() -> new ResolveCpAdapter(listProvider.get()));
        // The view given to the builder must be a Fragment, or this cast throws
        // ClassCastException. The fragment's context is read at the first get, for both the
        // 10dp-to-pixel conversion and the white color lookup.
        this.decorationProvider = DoubleCheck.provider(() -> {
            Fragment f = (Fragment) viewProvider.get();
            return new RecycleViewDivider(f.getContext(), LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(f.getContext(), 10f), ContextCompat.getColor(f.getContext(), R.color.white));
        });
    }

    /**
     * Sets the presenter, then the divider, then the adapter. The divider's first get reads the
     * fragment's context, so inject must run while the fragment has one.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(ResolveCpFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, (com.example.zhiyun.machine.mvp.presenter.ResolveCpPresenter) presenterProvider.get());
        ResolveCpFragment_MembersInjector.injectItemDecoration(fragment, decorationProvider.get());
        ResolveCpFragment_MembersInjector.injectAdapter(fragment, adapterProvider.get());
    }

    public static final class Builder implements ResolveCpComponent2.Builder {
        private TaskActivityView view;

        private AppComponent appComponent;

        /**
         * Private, so builders only come from builder().
         */
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A null view throws NullPointerException at once; calling again replaces the earlier
         * view.
         */
        @Override
        public Builder module(TaskActivityView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The view is checked before the app component, so with both unset the error names
         * TaskActivityView.
         */
        @Override
        public ResolveCpComponent2 build() {
            Preconditions.checkBuilderRequirement(view, TaskActivityView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerResolveCpComponent(appComponent, view);
        }
    }
}
