/*
 * Fills a SceneContentListActivity's fields by direct assignment. Each static method writes one
 * value (decoration, layout manager, adapter, progress HUD or title) without checking it, so a
 * null argument is stored as given.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class SceneContentListActivityInjector implements MembersInjector<SceneContentListActivity> {
  public static void injectItemDecoration(SceneContentListActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(SceneContentListActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(SceneContentListActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(SceneContentListActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectTitle(SceneContentListActivity instance, String title) {
    instance.title = title;
  }

  /**
   * The body is empty, so the activity is filled only through the static methods, and each must be
   * called for its field to be set.
   */
  @Override
  public void injectMembers(SceneContentListActivity instance) {
    // Do nothing.
  }
}
