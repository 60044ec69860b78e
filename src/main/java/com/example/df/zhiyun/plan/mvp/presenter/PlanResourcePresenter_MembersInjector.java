/*
 * Static setters that assign PlanResourcePresenter's framework services, template id, template
 * uuid and adapter. The presenter factory calls them after construction, and each overwrites its
 * field without checking the value.
 */
package com.example.df.zhiyun.plan.mvp.presenter;

import android.app.Application;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes PlanResourcePresenter's package-visible fields after construction (see PlanResourcePresenter_Factory).
 */
public final class PlanResourcePresenter_MembersInjector implements MembersInjector<PlanResourcePresenter> {
  /**
   * A no-op, so code that injects through this interface instead of the static methods gets no
   * fields set.
   */
  @Override
  public void injectMembers(PlanResourcePresenter instance) {
    // Do nothing. The factory calls the static methods below.
  }

  public static void injectErrorHandler(PlanResourcePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PlanResourcePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PlanResourcePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PlanResourcePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Id and uuid arrive as separate strings, each from its own DoubleCheck provider in the
   * component.
   */
  public static void injectTemplateId(PlanResourcePresenter instance, String templateId) {
    instance.templateId = templateId;
  }

  public static void injectTemplateUuid(PlanResourcePresenter instance, String templateUuid) {
    instance.templateUuid = templateUuid;
  }

  /**
   * The adapter passed here is the same object the component later gives the activity, so both act
   * on one list.
   */
  public static void injectAdapter(PlanResourcePresenter instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
