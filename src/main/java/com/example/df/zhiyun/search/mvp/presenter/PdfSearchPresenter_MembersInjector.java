package com.example.df.zhiyun.search.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns package-private presenter fields directly; renaming a field or making it private breaks
 * these setters.
 */
public final class PdfSearchPresenter_MembersInjector implements b_2<PdfSearchPresenter> {
  public static void injectApplication(PdfSearchPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The setter is named injectAdapter but fills reportAdapter, the field the presenter reads.
   */
  public static void injectAdapter(PdfSearchPresenter instance, BaseQuickAdapter reportAdapter) {
    instance.reportAdapter = reportAdapter;
  }

  public static void injectAppManager(PdfSearchPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(PdfSearchPresenter instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(PdfSearchPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
