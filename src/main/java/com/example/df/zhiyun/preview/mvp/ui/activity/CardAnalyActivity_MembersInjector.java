/*
 * Static setters that write the injected HUD, layout manager and adapter straight into
 * CardAnalyActivity's package-visible fields. Each one assigns its argument as given, null
 * included, and must have run before showAnswers or the loading methods use that field.
 */
package com.example.df.zhiyun.preview.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

public final class CardAnalyActivity_MembersInjector implements dagger.MembersInjector<CardAnalyActivity> {

    public static void injectLayoutManager(CardAnalyActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(CardAnalyActivity instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectProgressHud(CardAnalyActivity instance, KProgressHUD progressHud) {
        instance.progressHud = progressHud;
    }
  @Override
  public void injectMembers(CardAnalyActivity instance) {
    // Do nothing.
  }
}
