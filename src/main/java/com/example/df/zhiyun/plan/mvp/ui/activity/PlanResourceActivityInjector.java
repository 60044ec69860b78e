/*
 * Static setters assign PlanResourceActivity's title, adapter, layoutManager and itemDecoration
 * fields directly; injectMembers assigns nothing. The three list collaborators must be set before
 * the activity's setupViews runs, because initRecyclerView reads them without null checks.
 */
package com.example.df.zhiyun.plan.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PlanResourceActivityInjector implements dagger.MembersInjector<PlanResourceActivity> {
  @Override
  public void injectMembers(PlanResourceActivity instance) {
    // Do nothing.
  }



  public static void setItemDecoration(PlanResourceActivity instance,
      RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }


  public static void setLayoutManager(PlanResourceActivity instance,
      RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }


  public static void setAdapter(PlanResourceActivity instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }


  public static void setTitle(PlanResourceActivity instance, String title) {
    instance.title = title;
  }
}
