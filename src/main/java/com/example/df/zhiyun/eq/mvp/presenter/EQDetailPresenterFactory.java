/*
 * Builds EQDetailPresenter instances from thirteen providers: model, view, four framework
 * dependencies and seven request parameters. get() passes model and view to the constructor, then
 * sets every other field through the static setters of EQDetailPresenterMembersInjector. Each
 * get() call yields a new presenter and asks every provider once. The detail id, teacher id,
 * paging values and collected flag therefore reflect whatever the providers return at that moment.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.example.df.zhiyun.mvp.contract.ErrorDetailModel;
import com.example.df.zhiyun.mvp.contract.FragmentView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EQDetailPresenterFactory implements Factory<EQDetailPresenter> {
    private final Provider<ErrorDetailModel> contractProvider;
    private final Provider<FragmentView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * detailId, teacherId, title and category all share Provider<String>, and pageIndex and
     * pageSize share Provider<Integer>, so swapping two of them in a call compiles and silently
     * sends the wrong values to the server.
     */
    private final Provider<String> detailIdProvider;
    private final Provider<String> teacherIdProvider;
    private final Provider<String> titleProvider;
    private final Provider<String> categoryProvider;
    private final Provider<Integer> pageIndexProvider;
    private final Provider<Integer> pageSizeProvider;
    /**
     * Supplies the collected flag that showDetail later passes to the fragment.
     */
    private final Provider<Boolean> collectedProvider;

    public EQDetailPresenterFactory(
            Provider<ErrorDetailModel> contractProvider,
            Provider<FragmentView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<String> detailIdProvider,
            Provider<String> teacherIdProvider,
            Provider<String> titleProvider,
            Provider<String> categoryProvider,
            Provider<Integer> pageIndexProvider,
            Provider<Integer> pageSizeProvider,
            Provider<Boolean> collectedProvider) {
        this.contractProvider = contractProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.detailIdProvider = detailIdProvider;
        this.teacherIdProvider = teacherIdProvider;
        this.titleProvider = titleProvider;
        this.categoryProvider = categoryProvider;
        this.pageIndexProvider = pageIndexProvider;
        this.pageSizeProvider = pageSizeProvider;
        this.collectedProvider = collectedProvider;
    }

    /**
     * Takes the same thirteen providers in the same order as the constructor; detailId comes
     * before teacherId here, while the presenter's getErrorDetails call lists teacherId first.
     */
    public static EQDetailPresenterFactory create(
            Provider<ErrorDetailModel> contractProvider,
            Provider<FragmentView> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<String> detailIdProvider,
            Provider<String> teacherIdProvider,
            Provider<String> titleProvider,
            Provider<String> categoryProvider,
            Provider<Integer> pageIndexProvider,
            Provider<Integer> pageSizeProvider,
            Provider<Boolean> collectedProvider) {
        return new EQDetailPresenterFactory(
                contractProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, detailIdProvider, teacherIdProvider, titleProvider, categoryProvider, pageIndexProvider, pageSizeProvider, collectedProvider);
    }

    @Override
    public EQDetailPresenter get() {
        // Model and view go through the constructor so BasePresenter has them from the start; the
        // remaining eleven fields are null until the setter calls below finish.
        EQDetailPresenter instance = new EQDetailPresenter(contractProvider.get(), viewProvider.get());
        EQDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        EQDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        EQDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        EQDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The parameter fields are filled before return, so loadDetail and toggleCollection can be
        // called on the returned presenter without further setup.
        EQDetailPresenterMembersInjector.injectDetailId(instance, detailIdProvider.get());
        EQDetailPresenterMembersInjector.injectTeacherId(instance, teacherIdProvider.get());
        EQDetailPresenterMembersInjector.injectTitle(instance, titleProvider.get());
        EQDetailPresenterMembersInjector.injectCategory(instance, categoryProvider.get());
        EQDetailPresenterMembersInjector.injectPageIndex(instance, pageIndexProvider.get());
        EQDetailPresenterMembersInjector.injectPageSize(instance, pageSizeProvider.get());
        EQDetailPresenterMembersInjector.injectCollected(instance, collectedProvider.get());
        return instance;
    }
}
