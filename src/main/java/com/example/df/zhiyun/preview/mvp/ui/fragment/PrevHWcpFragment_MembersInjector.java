package com.example.df.zhiyun.preview.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Writes the option list's adapter and divider into PrevHWcpFragment (its fields are package-private).
 */
public final class PrevHWcpFragment_MembersInjector implements dagger.MembersInjector<PrevHWcpFragment> {

  public static void injectAdapter(PrevHWcpFragment instance, BaseQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectItemDecoration(PrevHWcpFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  @Override
  public void injectMembers(PrevHWcpFragment instance) {
    // Do nothing.
  }
}
