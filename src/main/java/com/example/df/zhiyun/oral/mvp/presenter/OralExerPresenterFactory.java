/*
 * Builds OralExerPresenter instances for dependency injection. The constructor keeps eight
 * providers. Each get() builds a new presenter from the model and view providers, then pulls one
 * value from each of the other six and writes it in through the static setters of
 * OralExerPresenterMembersInjector. The presenter's constructor takes only model and view, so its
 * oralId, adapter and error handler exist only once get() has run all six setters. create is a
 * static shortcut to the constructor with the same argument order.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralContentModel;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OralExerPresenterFactory implements Factory<OralExerPresenter> {
    /**
     * Each provider is queried once per get(), so a provider that returns fresh objects gives each
     * presenter its own instance.
     */
    private final Provider<OralContentModel> oralExerModelProvider;
    private final Provider<OralView> oralExerViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<String> oralIdProvider;
    private final Provider<BaseQuickAdapter> adapterProvider;

    public OralExerPresenterFactory(Provider<OralContentModel> oralExerModelProvider,
                                    Provider<OralView> oralExerViewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider,
                                    Provider<String> oralIdProvider,
                                    Provider<BaseQuickAdapter> adapterProvider) {
        this.oralExerModelProvider = oralExerModelProvider;
        this.oralExerViewProvider = oralExerViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.oralIdProvider = oralIdProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public OralExerPresenter get() {
        // Construction comes first; the setters then write package-private fields of this
        // instance, so the presenter is not ready until they finish.
        OralExerPresenter oralExerPresenter = new OralExerPresenter(oralExerModelProvider.get(), oralExerViewProvider.get());
        OralExerPresenterMembersInjector.setErrorHandler(oralExerPresenter, errorHandlerProvider.get());
        OralExerPresenterMembersInjector.setApplication(oralExerPresenter, applicationProvider.get());
        // The ImageLoader is passed to setAppManager, whose parameter is an ImageLoader and which
        // stores it in imageLoader; the next line passes the AppManager to setImageLoader, which
        // stores it in appManager, so each value lands in the field of its own type.
        OralExerPresenterMembersInjector.setAppManager(oralExerPresenter, imageLoaderProvider.get());
        OralExerPresenterMembersInjector.setImageLoader(oralExerPresenter, appManagerProvider.get());
        OralExerPresenterMembersInjector.setOralId(oralExerPresenter, oralIdProvider.get());
        OralExerPresenterMembersInjector.setAdapter(oralExerPresenter, adapterProvider.get());
        return oralExerPresenter;
    }

    public static OralExerPresenterFactory create(Provider<OralContentModel> oralExerModelProvider,
                                                  Provider<OralView> oralExerViewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider,
                                                  Provider<String> oralIdProvider,
                                                  Provider<BaseQuickAdapter> adapterProvider) {
        // Argument order matches the constructor, with the oralId provider seventh and the adapter
        // provider eighth.
        return new OralExerPresenterFactory(oralExerModelProvider, oralExerViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, oralIdProvider, adapterProvider);
    }
}
