/*
 * Gives a SignedActivity its layout manager, multi-item adapter and progress HUD, each assigned by
 * a separate static setter. injectMembers leaves the instance as it is, so only the setters fill
 * these fields.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class SignedActivityInjector implements MembersInjector<SignedActivity> {
  @Override
  public void injectMembers(SignedActivity instance) {
    // Do nothing.
  }

  public static void setLayoutManager(SignedActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * The parameter is the multi-item adapter type, which picks a layout per item type, rather than
   * the single-layout adapter used elsewhere.
   */
  public static void setAdapter(SignedActivity instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setHud(SignedActivity instance, KProgressHUD progressHud) {
    instance.progressHud = progressHud;
  }
}
