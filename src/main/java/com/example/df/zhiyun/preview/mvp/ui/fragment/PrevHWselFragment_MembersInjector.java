package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Writes the option list's adapter and divider into PrevHWselFragment (its fields are package-private).
 */
public final class PrevHWselFragment_MembersInjector implements dagger.MembersInjector<PrevHWselFragment> {

  public static void injectAdapter(PrevHWselFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItemDecoration(PrevHWselFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  @Override
  public void injectMembers(PrevHWselFragment instance) {
    // Do nothing.
  }
}
