/*
 * Writes the item decoration, layout manager, adapter and loading HUD into an OralListActivity's
 * fields by direct assignment. Each field has its own static method, and none checks for null.
 */
package com.example.df.zhiyun.oral.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class OralListActivityInjector implements MembersInjector<OralListActivity> {
  public static void injectItemDecoration(OralListActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(OralListActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(OralListActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoadingHud(OralListActivity instance, KProgressHUD loadingHud) {
    instance.loadingHud = loadingHud;
  }

  /**
   * Does nothing, so only the static methods fill these fields. Calling this alone leaves them at
   * their defaults.
   */
  @Override
  public void injectMembers(OralListActivity instance) {
    // Do nothing.
  }
}
