/*
 * Builds OralListPresenter instances for dependency injection. The constructor keeps eight
 * providers. Each get() builds a new presenter from the model and view providers, then hands one
 * value from each of the other six to the matching inject method of
 * OralListPresenterMembersInjector. The order is error handler, application, image loader, app
 * manager, adapter, category id. The presenter's constructor takes only model and view, so it is
 * ready for loadOralScenes only after get() returns, and create forwards its eight arguments to
 * the constructor in the same order.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.example.df.zhiyun.oral.mvp.contract.OralSceneModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OralListPresenterFactory implements Factory<OralListPresenter> {
    private final Provider<OralSceneModel> oralListModelProvider;
    private final Provider<OralActivityView> oralListViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<BaseQuickAdapter> adapterProvider;
    /**
     * Supplies the boxed category id for the presenter; it is read once per get().
     */
    private final Provider<Integer> categoryIdProvider;

    public OralListPresenterFactory(Provider<OralSceneModel> oralListModelProvider,
                                    Provider<OralActivityView> oralListViewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider,
                                    Provider<BaseQuickAdapter> adapterProvider,
                                    Provider<Integer> categoryIdProvider) {
        this.oralListModelProvider = oralListModelProvider;
        this.oralListViewProvider = oralListViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.adapterProvider = adapterProvider;
        this.categoryIdProvider = categoryIdProvider;
    }

    @Override
    public OralListPresenter get() {
        // Each get() yields a separate presenter, and every provider is queried once for it.
        OralListPresenter oralListPresenter = new OralListPresenter(oralListModelProvider.get(), oralListViewProvider.get());
        OralListPresenterMembersInjector.injectErrorHandler(oralListPresenter, errorHandlerProvider.get());
        OralListPresenterMembersInjector.injectApplication(oralListPresenter, applicationProvider.get());
        OralListPresenterMembersInjector.injectImageLoader(oralListPresenter, imageLoaderProvider.get());
        OralListPresenterMembersInjector.injectAppManager(oralListPresenter, appManagerProvider.get());
        OralListPresenterMembersInjector.injectAdapter(oralListPresenter, adapterProvider.get());
        OralListPresenterMembersInjector.injectCategoryId(oralListPresenter, categoryIdProvider.get());
        return oralListPresenter;
    }

    /**
     * Argument order matches the constructor, with the adapter provider seventh and the category
     * id provider eighth, the reverse of OralExerPresenterFactory, where the id comes before the
     * adapter.
     */
    public static OralListPresenterFactory create(Provider<OralSceneModel> oralListModelProvider,
                                                  Provider<OralActivityView> oralListViewProvider,
                                                  Provider<RxErrorHandler> errorHandlerProvider,
                                                  Provider<Application> applicationProvider,
                                                  Provider<ImageLoader> imageLoaderProvider,
                                                  Provider<AppManager> appManagerProvider,
                                                  Provider<BaseQuickAdapter> adapterProvider,
                                                  Provider<Integer> categoryIdProvider) {
        return new OralListPresenterFactory(oralListModelProvider, oralListViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, categoryIdProvider);
    }
}
