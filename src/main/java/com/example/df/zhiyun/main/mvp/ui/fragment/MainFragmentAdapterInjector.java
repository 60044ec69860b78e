/*
 * Sets the fragment's adapter field directly through the static injectAdapter, while injectMembers
 * leaves the fragment unchanged.
 */
package com.example.df.zhiyun.main.mvp.ui.fragment;

import dagger.MembersInjector;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MainFragmentAdapterInjector implements MembersInjector<MainFragmentFragment> {
  @Override
  public void injectMembers(MainFragmentFragment instance) {
    // Do nothing.
  }

    public static void injectAdapter(MainFragmentFragment instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }
}
