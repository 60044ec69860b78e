/*
 * Static helpers that write a RecyclerView item decoration and a multi-item list adapter straight
 * into a CpFragment's fields. Each helper sets one field, and they may be called in either order.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public final class CpFragment_MembersInjector implements dagger.MembersInjector<CpFragment> {

  public static void injectItemDecoration(
          CpFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }


  /**
   * The adapter is stored as the raw multi-item type, so it can show rows of more than one layout.
   */
  public static void injectAdapter(CpFragment instance, BaseMultiItemQuickAdapter adapter) {
    instance.adapter = adapter;
  }

    @Override
    public void injectMembers(CpFragment instance) {
        // Do nothing.
    }
}
