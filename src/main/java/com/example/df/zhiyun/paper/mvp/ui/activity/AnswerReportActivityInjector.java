/*
 * Hands an AnswerReportActivity its list layout manager, list adapter and progress dialog. Each
 * static method writes the given object straight into one field of the activity, so the three can
 * be set in any order and each one only once something calls its method.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class AnswerReportActivityInjector implements MembersInjector<AnswerReportActivity> {
  /**
   * Replaces whatever layout manager the activity held; the activity reads this field when it
   * wires up its list.
   */
  public static void injectLayoutManager(AnswerReportActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(AnswerReportActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(AnswerReportActivity instance, KProgressHUD progressHud) {
    instance.progressHUD = progressHud;
  }
  @Override
  public void injectMembers(AnswerReportActivity instance) {
    // Do nothing.
  }
}
