/*
 * Writes the item decoration, layout manager, adapter and progress HUD into a SceneListActivity's
 * fields, each through its own static method that assigns the value as given.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class SceneListActivityInjector implements MembersInjector<SceneListActivity> {
  public static void injectItemDecoration(SceneListActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(SceneListActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(SceneListActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(SceneListActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  /**
   * The body is empty, so these fields are filled only by calling the static methods above.
   */
  @Override
  public void injectMembers(SceneListActivity instance) {
    // Do nothing.
  }
}
