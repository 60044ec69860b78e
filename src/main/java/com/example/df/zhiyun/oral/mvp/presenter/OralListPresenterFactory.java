package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.example.df.zhiyun.oral.mvp.contract.OralSceneModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import f.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an OralListPresenter from eight providers. Every get() calls new, so each call yields a
 * fresh presenter.
 */
public final class OralListPresenterFactory implements b_2<OralListPresenter> {
    private final a_2<OralSceneModel> oralListModelProvider;
    private final a_2<OralActivityView> oralListViewProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<c_2> appManagerProvider;
    private final a_2<f_2> imageLoaderProvider;
    private final a_2<BaseQuickAdapter> adapterProvider;
    private final a_2<Integer> categoryIdProvider;

    public OralListPresenterFactory(a_2<OralSceneModel> oralListModelProvider,
                                    a_2<OralActivityView> oralListViewProvider,
                                    a_2<RxErrorHandler> errorHandlerProvider,
                                    a_2<Application> applicationProvider,
                                    a_2<c_2> appManagerProvider,
                                    a_2<f_2> imageLoaderProvider,
                                    a_2<BaseQuickAdapter> adapterProvider,
                                    a_2<Integer> categoryIdProvider) {
        this.oralListModelProvider = oralListModelProvider;
        this.oralListViewProvider = oralListViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.adapterProvider = adapterProvider;
        this.categoryIdProvider = categoryIdProvider;
    }

    @Override
    public OralListPresenter get() {
        // Fields are injected after construction. errorHandler must be in place before
        // loadOralScenes runs, because that method passes it to the subscriber.
        OralListPresenter oralListPresenter = new OralListPresenter(oralListModelProvider.get(), oralListViewProvider.get());
        OralListPresenterMembersInjector.injectErrorHandler(oralListPresenter, errorHandlerProvider.get());
        OralListPresenterMembersInjector.injectApplication(oralListPresenter, applicationProvider.get());
        OralListPresenterMembersInjector.injectImageLoader(oralListPresenter, appManagerProvider.get());
        OralListPresenterMembersInjector.injectAppManager(oralListPresenter, imageLoaderProvider.get());
        OralListPresenterMembersInjector.injectAdapter(oralListPresenter, adapterProvider.get());
        // The category id arrives through injectPosition.
        OralListPresenterMembersInjector.injectPosition(oralListPresenter, categoryIdProvider.get());
        return oralListPresenter;
    }

    /**
     * Static shorthand with the constructor's argument order, in which adapter comes before
     * categoryId.
     */
    public static OralListPresenterFactory create(a_2<OralSceneModel> oralListModelProvider,
                                                  a_2<OralActivityView> oralListViewProvider,
                                                  a_2<RxErrorHandler> errorHandlerProvider,
                                                  a_2<Application> applicationProvider,
                                                  a_2<c_2> appManagerProvider,
                                                  a_2<f_2> imageLoaderProvider,
                                                  a_2<BaseQuickAdapter> adapterProvider,
                                                  a_2<Integer> categoryIdProvider) {
        return new OralListPresenterFactory(oralListModelProvider, oralListViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider, adapterProvider, categoryIdProvider);
    }
}
