/*
 * Static helpers that write a RecyclerView item decoration and a list adapter straight into a
 * ResolveSelFragment's fields. Each helper sets one field, and they may be called in either order.
 */
package com.example.df.zhiyun.machine.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ResolveSelFragmentMembersInjector implements dagger.MembersInjector<ResolveSelFragment> {

  public static void injectItemDecoration(
          ResolveSelFragment instance, RecyclerView.ItemDecoration itemDecoration) {
      instance.itemDecoration = itemDecoration;
  }


  /**
   * The adapter is stored as the raw quick-adapter type, so any element type can be passed.
   */
  public static void injectAdapter(ResolveSelFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

    @Override
    public void injectMembers(ResolveSelFragment instance) {
        // Do nothing.
    }
}
