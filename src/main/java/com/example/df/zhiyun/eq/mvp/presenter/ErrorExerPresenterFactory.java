/*
 * Builds ErrorExerPresenter instances from six providers. The constructor and create only store
 * the providers. Each get() call constructs a fresh presenter with model and view, then sets the
 * error handler, application, image loader and app manager through the static setters of
 * ErrorExerPresenterMembersInjector.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract.PurchaseModelBase;
import com.example.df.zhiyun.mvp.contract.PurchaseViewBase;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorExerPresenterFactory implements Factory<ErrorExerPresenter> {
    private final Provider<PurchaseModelBase> contractProvider;
    private final Provider<PurchaseViewBase> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ErrorExerPresenterFactory(
            Provider<PurchaseModelBase> contractProvider,
            Provider<PurchaseViewBase> viewProvider,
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
     * Same as the constructor; model provider first, view provider second, then the four framework
     * providers in field order.
     */
    public static ErrorExerPresenterFactory create(
            Provider<PurchaseModelBase> contractProvider,
            Provider<PurchaseViewBase> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new ErrorExerPresenterFactory(
                contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ErrorExerPresenter get() {
        // Each call asks all six providers once, so the scoping of each provider decides whether
        // two presenters share a dependency; the four fields stay null until the following setter
        // calls.
        ErrorExerPresenter instance = new ErrorExerPresenter(contractProvider.get(), viewProvider.get());
        ErrorExerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ErrorExerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ErrorExerPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ErrorExerPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only after all four fields are set, so callers of get()
        // receive it fully wired.
        return instance;
    }
}
