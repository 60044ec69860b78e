/*
 * Assigns dependencies into an OralExerActivity's fields, with one static method per field that
 * stores the given value directly and does no null check. The activity gets two separate
 * KProgressHUD instances, one for loading and one for evaluating, so each must be passed to its
 * own method. injectMembers is empty, so no field is set unless the static methods are called.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OralExerActivityInjector implements MembersInjector<OralExerActivity> {
  public static void injectItemDecoration(OralExerActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(OralExerActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(OralExerActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoadingHud(OralExerActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }

  public static void injectPermissions(OralExerActivity instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }

  public static void injectTitle(OralExerActivity instance, String title) {
    instance.title = title;
  }

  public static void injectErrorHandler(OralExerActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectEvaluatingHud(OralExerActivity instance, KProgressHUD evaluatingHud) {
    instance.evaluatingHud = evaluatingHud;
  }

  /**
   * Leaves the instance untouched: a caller that uses only the MembersInjector interface gets an
   * activity whose fields are still at their defaults.
   */
  @Override
  public void injectMembers(OralExerActivity instance) {
    // Do nothing.
  }
}
