/*
 * Static setters that write the four package-private dependency fields of EQD_selPresenter, which
 * is why this class sits in the same package; the factory calls them right after construction.
 */
package com.example.df.zhiyun.eq.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EQDSelPresenterMembersInjector implements MembersInjector<EQD_selPresenter>{

    public static void injectApplication(EQD_selPresenter instance, Application application) {
        instance.application = application;
    }
    public static void injectImageLoader(EQD_selPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
    public static void injectAppManager(EQD_selPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
    public static void injectErrorHandler(EQD_selPresenter instance, RxErrorHandler handler) {
        instance.errorHandler = handler;
    }

    /**
     * Empty: fields are set only through the static setters above, so calling this leaves an
     * instance's fields unchanged.
     */
    @Override
    public void injectMembers(EQD_selPresenter instance) {
        // Do nothing.
    }
}
