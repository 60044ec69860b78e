/*
 * Builds EQD_selPresenter instances for dependency injection from six providers. The constructor
 * and the static create only store the providers, and nothing is built until get() runs. Each
 * get() call constructs a new presenter from the model and view providers. It then sets the error
 * handler, application, image loader and app manager through the static setters of
 * EQDSelPresenterMembersInjector. How each provider is scoped decides whether presenters share
 * those dependencies.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract.PurchaseModel;
import com.example.df.zhiyun.mvp.contract.PurchaseView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EQDSelPresenterFactory implements Factory<EQD_selPresenter> {
    private final Provider<PurchaseModel> contractProvider;
    private final Provider<PurchaseView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public EQDSelPresenterFactory(
            Provider<PurchaseModel> contractProvider,
            Provider<PurchaseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.contractProvider = contractProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point equal to calling the constructor; the arguments keep the same order, with
     * the model provider first and the view provider second.
     */
    public static EQDSelPresenterFactory create(
            Provider<PurchaseModel> contractProvider,
            Provider<PurchaseView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new EQDSelPresenterFactory(
                contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public EQD_selPresenter get() {
        // Model and view are constructor arguments, so they exist before any field is set; the
        // four injected fields stay null until the setter calls below run, and the presenter is
        // returned only after all of them finish.
        EQD_selPresenter instance = new EQD_selPresenter(contractProvider.get(), viewProvider.get());
        EQDSelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EQDSelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        EQDSelPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EQDSelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
