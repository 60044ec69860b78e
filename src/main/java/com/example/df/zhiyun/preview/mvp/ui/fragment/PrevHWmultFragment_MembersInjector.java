package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Writes the option list's adapter and divider into PrevHWmultFragment (its fields are package-private).
 */
public final class PrevHWmultFragment_MembersInjector implements dagger.MembersInjector<PrevHWmultFragment> {

  public static void injectAdapter(PrevHWmultFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItemDecoration(PrevHWmultFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  @Override
  public void injectMembers(PrevHWmultFragment instance) {
    // Do nothing.
  }
}
