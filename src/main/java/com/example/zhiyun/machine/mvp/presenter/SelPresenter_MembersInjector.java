/*
 * Static setters that write SelPresenter's application, image loader, app manager and error
 * handler fields, called by SelPresenter_Factory after construction. injectMembers does nothing,
 * so these setters are the only way the fields get filled here.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelPresenter_MembersInjector implements MembersInjector<SelPresenter> {
  public static void injectApplication(SelPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SelPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SelPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SelPresenter instance, RxErrorHandler errorHandler) {
    // As in SectionPresenter, the error handler is stored in a field named errorHandler, not
    // rxErrorHandler.
    instance.errorHandler = errorHandler;
  }

    @Override
    public void injectMembers(SelPresenter instance) {
        // Do nothing.
    }
}
