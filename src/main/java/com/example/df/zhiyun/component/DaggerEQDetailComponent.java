/*
 * Wires one EQDetailActivity: initialize builds the providers once, and inject sets the activity's
 * presenter and progress HUD. Besides the model and five AppComponent services, the presenter
 * takes seven values that the Intent*Factory providers read from the module. The FragmentView
 * given to the builder is the presenter's view, the source of those seven values and, cast to
 * Context, the HUD's context. builder() is the only way to make a component, and build() needs
 * both inputs set.
 */
package com.example.df.zhiyun.component;

import android.app.Application;
import android.content.Context;

import com.example.df.zhiyun.di.factory.IntentAnswerIdFactory;
import com.example.df.zhiyun.di.factory.IntentGdFactory;
import com.example.df.zhiyun.di.factory.IntentHideFactory;
import com.example.df.zhiyun.di.factory.IntentQuestionIdFactory;
import com.example.df.zhiyun.di.factory.IntentStudentIdFactory;
import com.example.df.zhiyun.di.factory.IntentSubjectIdFactory;
import com.example.df.zhiyun.di.factory.IntentTeacherIdFactory;
import com.example.df.zhiyun.eq.mvp.model.EQDetailModel;
import com.example.df.zhiyun.eq.mvp.model.EQDetailModelFactory;
import com.example.df.zhiyun.eq.mvp.presenter.EQDetailPresenter;
import com.example.df.zhiyun.eq.mvp.presenter.EQDetailPresenterFactory;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivity;
import com.example.df.zhiyun.eq.mvp.ui.activity.EQDetailActivityHudInjector;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph for one EQDetailActivity: model, presenter (with the launch extras read
 * through di/factory/Intent*Factory) and HUD are cached per component instance.
 */
public final class DaggerEQDetailComponent implements EQDetailComponent {
    /**
     * Memoized, so repeated injects on this component share one presenter.
     */
    private Provider<EQDetailPresenter> presenterProvider;

    /**
     * Memoized: the HUD is created on its first get(), inside inject, not in initialize.
     */
    private Provider<KProgressHUD> hudProvider;

    private DaggerEQDetailComponent(AppComponent appComponent, FragmentView module) {
        initialize(appComponent, module);
    }

    public static EQDetailComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final FragmentView module) {
        // Each lambda asks the AppComponent on every get(). A null answer becomes a
        // NullPointerException with the message.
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
        // The model is made once, from the repository manager, Gson and the Application.
        Provider<EQDetailModel> modelProvider = DoubleCheck.provider(
                EQDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The single module object serves as the presenter's view and as the input of every
        // Intent*Factory.
        Provider<FragmentView> moduleProvider = InstanceFactory.create(module);
        // The presenter's field names do not say what they hold; loadDetail passes them to the
        // model as (answerId, questionId, subjectId, teachId, isGd, studentId).
        this.presenterProvider = DoubleCheck.provider(
                EQDetailPresenterFactory.create(
                        (Provider) modelProvider,
                        moduleProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        imageLoaderProvider,
                        appManagerProvider,
                        IntentQuestionIdFactory.create(moduleProvider),
                        IntentAnswerIdFactory.create(moduleProvider),
                        IntentTeacherIdFactory.create(moduleProvider),
                        IntentStudentIdFactory.create(moduleProvider),
                        IntentSubjectIdFactory.create(moduleProvider),
                        IntentGdFactory.create(moduleProvider),
                        IntentHideFactory.create(moduleProvider)));
        // The module is cast to Context when the HUD is first requested, so the FragmentView
        // passed to the builder must itself be a Context; otherwise inject throws
        // ClassCastException. The HUD shows an indeterminate spinner.
        this.hudProvider = DoubleCheck.provider(() -> {
            KProgressHUD hud = KProgressHUD.create((Context) module);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            return hud;
        });
    }

    @Override
    public void inject(EQDetailActivity activity) {
        // The presenter is injected before the HUD; a first call creates the model and the
        // presenter, then the HUD.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
        EQDetailActivityHudInjector.injectProgressHud(activity, hudProvider.get());
    }

    /**
     * Holds the FragmentView and the AppComponent until build().
     */
    private static final class Builder implements EQDetailComponent.Builder {
        private FragmentView module;

        private AppComponent appComponent;

        @Override
        public Builder setModule(FragmentView module) {
            // A null module fails here with a NullPointerException, before any provider exists.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EQDetailComponent build() {
            // build() throws IllegalStateException if either input was not set.
            Preconditions.checkBuilderRequirement(module, FragmentView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerEQDetailComponent(appComponent, module);
        }
    }
}
