/*
 * Hands a CardActivity its list layout manager, multi-item list adapter and progress dialog. Each
 * static method assigns one field directly, so the fields are filled only when their setters are
 * called, in any order.
 */
package com.example.df.zhiyun.paper.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class CardActivityInjector implements MembersInjector<CardActivity> {
  public static void injectLayoutManager(CardActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The adapter here is the multi-item kind, so the card list can mix several row types.
   */
  public static void injectAdapter(CardActivity instance,
      BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(CardActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
  @Override
  public void injectMembers(CardActivity instance) {
    // Do nothing.
  }
}
