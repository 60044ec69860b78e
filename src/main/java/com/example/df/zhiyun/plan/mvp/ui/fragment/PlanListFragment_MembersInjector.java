/*
 * Sets PlanListFragment's item decoration, adapter and label fields from outside, while
 * injectMembers leaves the instance unchanged.
 */
package com.example.df.zhiyun.plan.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PlanListFragment_MembersInjector implements dagger.MembersInjector<PlanListFragment> {
  @Override
  public void injectMembers(PlanListFragment instance) {
    // Do nothing.
  }

  public static void injectItemDecoration(PlanListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  /**
   * injectListAdapter writes the field named adapter.
   */
  public static void injectListAdapter(PlanListFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * label is stored exactly as passed, null included.
   */
  public static void injectLabel(PlanListFragment instance, String label) {
    instance.label = label;
  }
}
