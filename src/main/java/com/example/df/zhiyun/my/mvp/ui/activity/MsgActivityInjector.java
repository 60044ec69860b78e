/*
 * Gives a MsgActivity its list layout manager, adapter and item decoration, with one static setter
 * per field that writes the field directly. injectMembers leaves the instance untouched, so a
 * caller must invoke each setter it needs before the activity reads these fields.
 */
package com.example.df.zhiyun.my.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.MembersInjector;

public final class MsgActivityInjector implements MembersInjector<MsgActivity> {
  @Override
  public void injectMembers(MsgActivity instance) {
    // Do nothing.
  }

  public static void setLayoutManager(MsgActivity instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void setAdapter(MsgActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setItemDecoration(MsgActivity instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
