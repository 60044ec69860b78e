/*
 * Writes the package-private fields of OralExerPresenter through static setters that the factory
 * calls right after construction; injectMembers does nothing, so an instance gets these values
 * only through the setters.
 */
package com.example.df.zhiyun.oral.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OralExerPresenterMembersInjector implements MembersInjector<OralExerPresenter> {
    public static void setApplication(OralExerPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setAdapter(OralExerPresenter instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Takes an ImageLoader and fills imageLoader; setImageLoader below is the one that fills
     * appManager.
     */
    public static void setAppManager(OralExerPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void setImageLoader(OralExerPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setOralId(OralExerPresenter instance, String oralId) {
        instance.oralId = oralId;
    }

    public static void setErrorHandler(OralExerPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

  /**
   * Does nothing, so injecting through this interface leaves every field unset.
   */
  @Override
  public void injectMembers(OralExerPresenter instance) {
    // Do nothing.
  }
}
