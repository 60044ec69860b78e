/*
 * Sets a SceneExerActivity's dependencies by direct field assignment, one static method per field,
 * with no null checks. Unlike the list screens, it takes a multi-item adapter and also receives
 * permissions, a title and an RxJava error handler.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SceneExerActivityInjector implements MembersInjector<SceneExerActivity> {
  public static void injectItemDecoration(SceneExerActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(SceneExerActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(SceneExerActivity instance,
      BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(SceneExerActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  /**
   * Stores the value in the field named rxPermissions, not permissions, so code reading the
   * activity must use that name.
   */
  public static void injectPermissions(SceneExerActivity instance, RxPermissions permissions) {
    instance.rxPermissions = permissions;
  }

  public static void injectTitle(SceneExerActivity instance, String title) {
    instance.title = title;
  }

  public static void injectErrorHandler(SceneExerActivity instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Does nothing; the fields stay unset unless the static methods are called.
   */
  @Override
  public void injectMembers(SceneExerActivity instance) {
    // Do nothing.
  }
}
