/*
 * Gives a SectionFragment its presenter, built from an AnswerView and an AppComponent. build()
 * refuses to continue unless both were supplied, and the constructor's initialize only links the
 * providers. The model and presenter come into existence on the first inject, when
 * presenterProvider.get() is called. Later injections on the same component reuse that presenter.
 */
package com.example.df.zhiyun.di.component2;

import android.app.Application;

import com.example.df.zhiyun.machine.mvp.ui.fragment.SectionFragment;
import com.example.zhiyun.machine.mvp.model.SectionModelFactory;
import com.example.zhiyun.machine.mvp.presenter.SectionPresenter_Factory;
import com.example.df.zhiyun.mvp.contract2.AnswerView;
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
 * Builds the object graph for one SectionFragment: model and presenter are cached per component
 * instance; the AppComponent-backed providers ask the AppComponent on every get(). The builder
 * answers both the interface's answerView() and the view() the fragment calls.
 */
public final class DaggerSectionComponent implements SectionComponent {
    /**
     * The only field kept after initialize. Its wildcard type means inject must cast its value to
     * SectionPresenter, which fails with ClassCastException on a mismatch.
     */
    private Provider<?> presenterProvider;

    private DaggerSectionComponent(AppComponent appComponent, AnswerView view) {
        initialize(appComponent, view);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponent, final AnswerView view) {
        // Every one of these lambdas rechecks its AppComponent service on each call and throws
        // NullPointerException with this message if the service is null.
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
        // Built from the first three providers only; the presenter factory below receives this
        // cached model together with the remaining three.
        Provider modelProvider = DoubleCheck.provider(
                SectionModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's AnswerView; the presenter is its only consumer in this component.
        Provider<AnswerView> viewProvider = InstanceFactory.create(view);
        // Must be created after modelProvider and viewProvider, which it takes as arguments;
        // nothing is constructed until get() is called.
        this.presenterProvider = DoubleCheck.provider(
                SectionPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void inject(SectionFragment fragment) {
        // The first call builds the model and presenter; any later call returns the cached
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, (com.example.zhiyun.machine.mvp.presenter.SectionPresenter) presenterProvider.get());
    }

    public static final class Builder implements SectionComponent.Builder {
        private AnswerView view;

        private AppComponent appComponent;

        /**
         * Private, so builder() is the sole way to obtain a builder.
         */
        private Builder() {
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder answerView(AnswerView view) {
            // Null is rejected here with a NullPointerException, so build() only has to detect a
            // skipped call.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /** What the fragment calls; same as answerView(). */
        public Builder view(AnswerView view) {
            return answerView(view);
        }

        @Override
        public SectionComponent build() {
            // Throws IllegalStateException naming the missing type if answerView() or view(), or
            // appComponent(), was never called.
            Preconditions.checkBuilderRequirement(view, AnswerView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSectionComponent(appComponent, view);
        }
    }
}
