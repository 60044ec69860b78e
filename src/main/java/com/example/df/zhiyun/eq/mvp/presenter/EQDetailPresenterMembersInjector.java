/*
 * Static setters for the eleven package-private fields of EQDetailPresenter, covering the
 * framework dependencies and the request parameters; EQDetailPresenterFactory calls each once
 * after constructing a presenter. Each setter only assigns, with no checks, so a null from a
 * provider is stored as is and read by loadDetail or toggleCollection.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EQDetailPresenterMembersInjector implements MembersInjector<EQDetailPresenter>{

    public static void injectApplication(EQDetailPresenter instance, Application application) {
        instance.application = application;
    }
    public static void injectImageLoader(EQDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectAppManager(EQDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
    /**
     * Sets only the flag handed to the fragment; the view's collected state comes from the server
     * response instead.
     */
    public static void injectCollected(EQDetailPresenter instance, Boolean collected) {
        instance.collected = collected;
    }
    public static void injectPageSize(EQDetailPresenter instance, Integer pageSize) {
        instance.pageSize = pageSize;
    }
    public static void injectTeacherId(EQDetailPresenter instance, String teacherId) {
        instance.teacherId = teacherId;
    }
    public static void injectErrorHandler(EQDetailPresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }
    public static void injectPageIndex(EQDetailPresenter instance, Integer pageIndex) {
        instance.pageIndex = pageIndex;
    }
    public static void injectCategory(EQDetailPresenter instance, String category) {
        instance.category = category;
    }
    public static void injectTitle(EQDetailPresenter instance, String title) {
        instance.title = title;
    }
    public static void injectDetailId(EQDetailPresenter instance, String detailId) {
        instance.detailId = detailId;
    }

    /**
     * Empty: calling it leaves every field unchanged, so presenters get their values only through
     * the factory's calls to the static setters.
     */
    @Override
    public void injectMembers(EQDetailPresenter instance) {
        // Do nothing.
    }
}
