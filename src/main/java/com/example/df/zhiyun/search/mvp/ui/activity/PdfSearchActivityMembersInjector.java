/*
 * Static setters that place the injected layout manager, item decoration, adapter and progress HUD
 * into the activity's package-visible fields. All four must be set before initData():
 * initRecyclerView() uses the first three without null checks, while the HUD is checked for null
 * before each use.
 */
package com.example.df.zhiyun.search.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class PdfSearchActivityMembersInjector implements dagger.MembersInjector<PdfSearchActivity> {

  public static void injectItemDecoration(PdfSearchActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLayoutManager(PdfSearchActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(PdfSearchActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(PdfSearchActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  @Override
  public void injectMembers(PdfSearchActivity instance) {
    // Do nothing.
  }
}
