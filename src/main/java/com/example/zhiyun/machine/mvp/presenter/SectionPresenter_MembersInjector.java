/*
 * Static setters that write SectionPresenter's four shared fields, used by
 * SectionPresenter_Factory after construction. Here the error handler goes into a field named
 * errorHandler, unlike CpPresenter and ExcerReportPresenter, which use rxErrorHandler.
 * injectMembers does nothing.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SectionPresenter_MembersInjector implements MembersInjector<SectionPresenter> {
  public static void injectApplication(SectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SectionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SectionPresenter instance, RxErrorHandler errorHandler) {
    // The field target is errorHandler, so renaming it in SectionPresenter also requires changing
    // this line.
    instance.errorHandler = errorHandler;
  }

    @Override
    public void injectMembers(SectionPresenter instance) {
        // Do nothing.
    }
}
