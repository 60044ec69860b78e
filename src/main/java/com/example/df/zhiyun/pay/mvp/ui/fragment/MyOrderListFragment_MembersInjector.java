/*
 * Static setters that store an injected adapter and item decoration in MyOrderListFragment's
 * package-private fields. setupFragmentComponent relies on them before initData uses those fields.
 */
package com.example.df.zhiyun.pay.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MyOrderListFragment_MembersInjector implements MembersInjector<MyOrderListFragment> {
  @Override
  public void injectMembers(MyOrderListFragment instance) {
    // Do nothing.
  }


  public static void injectItemDecoration(MyOrderListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectAdapter(MyOrderListFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }
}
