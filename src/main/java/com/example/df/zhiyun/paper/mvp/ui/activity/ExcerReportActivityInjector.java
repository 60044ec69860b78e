/*
 * Hands an ExcerReportActivity its list layout manager, list adapter and progress dialog. Each
 * static method writes one @Inject field directly; nothing is set unless that method is called.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class ExcerReportActivityInjector implements MembersInjector<ExcerReportActivity> {
  public static void injectLayoutManager(ExcerReportActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * This adapter is the one showExcerReport fills and onItemClick reads from.
   */
  public static void injectAdapter(ExcerReportActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(ExcerReportActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
  @Override
  public void injectMembers(ExcerReportActivity instance) {
    // Do nothing.
  }
}
