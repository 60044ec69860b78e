/*
 * Static setters that each write one value straight into a ResolveCommentPresenter field,
 * including the teachId string and the raw-typed adapter. ResolveCommentPresenter_Factory calls
 * all six after construction. The error handler goes to a field named errorHandler, so a rename on
 * the presenter must be matched here.
 */
package com.example.zhiyun.machine.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResolveCommentPresenter_MembersInjector implements MembersInjector<ResolveCommentPresenter> {


  /**
   * Stateless; the setters are static.
   */
  public ResolveCommentPresenter_MembersInjector( ) {

  }

  public static void injectErrorHandler(ResolveCommentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }


  public static void injectApplication(ResolveCommentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ResolveCommentPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ResolveCommentPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectTeachId(ResolveCommentPresenter instance, String teachId) {
    instance.teachId = teachId;
  }

  public static void injectAdapter(ResolveCommentPresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

    /**
     * Sets no fields; the presenter is filled only through the static setters.
     */
    @Override
    public void injectMembers(ResolveCommentPresenter instance) {
        // Do nothing.
    }
}
