package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralContentModel;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OralExerPresenter from eight providers. Every get() calls new, so each call yields a
 * fresh presenter.
 */
public final class OralExerPresenterFactory implements b_2<OralExerPresenter> {
    private final a_2<OralContentModel> oralExerModelProvider;
    private final a_2<OralView> oralExerViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<f_2> imageLoaderProvider;
    private final a_2<String> oralIdProvider;
    private final a_2<BaseQuickAdapter> adapterProvider;

    public OralExerPresenterFactory(a_2<OralContentModel> oralExerModelProvider,
                                    a_2<OralView> oralExerViewProvider,
                                    a_2<RxErrorHandler> errorHandlerProvider,
                                    a_2<Application> applicationProvider,
                                    a_2<c_2> appManagerProvider,
                                    a_2<f_2> imageLoaderProvider,
                                    a_2<String> oralIdProvider,
                                    a_2<BaseQuickAdapter> adapterProvider) {
        this.oralExerModelProvider = oralExerModelProvider;
        this.oralExerViewProvider = oralExerViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.oralIdProvider = oralIdProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public OralExerPresenter get() {
        // Fields are set only after construction, so the constructor cannot rely on them.
        // errorHandler, oralId and adapter must all be in place before evaluateSpeech or a load
        // runs, since those methods read them.
        OralExerPresenter oralExerPresenter = new OralExerPresenter(oralExerModelProvider.get(), oralExerViewProvider.get());
        // Each provider's get() is called exactly once per presenter built.
        OralExerPresenterMembersInjector.setErrorHandler(oralExerPresenter, errorHandlerProvider.get());
        OralExerPresenterMembersInjector.setApplication(oralExerPresenter, applicationProvider.get());
        OralExerPresenterMembersInjector.setAppManager(oralExerPresenter, appManagerProvider.get());
        OralExerPresenterMembersInjector.setImageLoader(oralExerPresenter, imageLoaderProvider.get());
        OralExerPresenterMembersInjector.setOralId(oralExerPresenter, oralIdProvider.get());
        OralExerPresenterMembersInjector.setAdapter(oralExerPresenter, adapterProvider.get());
        return oralExerPresenter;
    }

    /**
     * Static shorthand for the constructor with the same argument order. Here oralId comes before
     * adapter, which is the reverse of OralListPresenterFactory.
     */
    public static OralExerPresenterFactory create(a_2<OralContentModel> oralExerModelProvider,
                                                  a_2<OralView> oralExerViewProvider,
                                                  a_2<RxErrorHandler> errorHandlerProvider,
                                                  a_2<Application> applicationProvider,
                                                  a_2<c_2> appManagerProvider,
                                                  a_2<f_2> imageLoaderProvider,
                                                  a_2<String> oralIdProvider,
                                                  a_2<BaseQuickAdapter> adapterProvider) {
        return new OralExerPresenterFactory(oralExerModelProvider, oralExerViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, oralIdProvider, adapterProvider);
    }
}
