/*
 * Static helpers that write a RecyclerView item decoration and a list adapter straight into a
 * SelFragment's fields. Each helper sets one field, and they may be called in either order.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelFragment_MembersInjector implements dagger.MembersInjector<SelFragment> {

  public static void injectItemDecoration(
          SelFragment instance, RecyclerView.ItemDecoration Decoration) {
      instance.itemDecoration = Decoration;
  }


  /**
   * The adapter is stored as the raw quick-adapter type, so any element type can be passed.
   */
  public static void injectAdapter(SelFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

    @Override
    public void injectMembers(SelFragment instance) {
        // Do nothing.
    }
}
