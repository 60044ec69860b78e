/*
 * Assigns dependencies into a CardTransActivity through static setters, one per field: its list
 * layout manager, multi-item adapter, progress overlay and title string. Each setter writes the
 * given value straight into the activity's package-visible field with no check, so a null argument
 * leaves that field null.
 */
package com.example.df.zhiyun.words.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class CardTransActivity_MembersInjector implements MembersInjector<CardTransActivity> {
  public static void injectLayoutManager(CardTransActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectAdapter(CardTransActivity instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectProgressHud(CardTransActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }

  public static void injectTitle(CardTransActivity instance, String title) {
    instance.title = title;
  }

  @Override
  public void injectMembers(CardTransActivity instance) {
    // Do nothing.
  }
}
