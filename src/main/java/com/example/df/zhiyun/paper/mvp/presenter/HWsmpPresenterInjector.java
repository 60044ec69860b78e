/*
 * Gathers the five static setters that HWsmpPresenterFactory.get() calls after building an
 * HWsmpPresenter, covering the four framework objects and the BaseQuickAdapter; each is a single
 * unchecked assignment.
 */
package com.example.df.zhiyun.paper.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 HWsmpPresenter 注入字段
 */
public final class HWsmpPresenterInjector implements MembersInjector<HWsmpPresenter> {

    public static void injectErrorHandler(HWsmpPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HWsmpPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HWsmpPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HWsmpPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * Takes the raw BaseQuickAdapter type and stores it as given, without checking its item type.
     */
    public static void injectAdapter(HWsmpPresenter instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }

  /**
   * Writes nothing; only the static setters above reach the presenter fields.
   */
  @Override
  public void injectMembers(HWsmpPresenter instance) {
    // Do nothing.
  }
}
