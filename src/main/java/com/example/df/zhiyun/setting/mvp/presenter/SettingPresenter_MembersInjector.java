/*
 * Sets SettingPresenter's four framework fields from outside the class, one static method per
 * field. injectMembers changes nothing, so the fields are filled only by callers of these static
 * setters.
 */
package com.example.df.zhiyun.setting.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes SettingPresenter's four framework fields after construction; they must stay non-private.
 */
public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Do nothing.
  }

  /**
   * Assigns the field directly, with no null check; a null argument is stored as given.
   */
  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
