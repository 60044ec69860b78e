/*
 * Assigns injected values to an EQD_selFragment's item decoration and adapter fields through two
 * static setters; injectMembers does nothing, so values reach the fragment only through those
 * setters.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class EQD_selFragment_MembersInjector implements dagger.MembersInjector<EQD_selFragment> {
    public static void injectItemDecoration(
        EQD_selFragment instance, RecyclerView.ItemDecoration itemDecoration) {
      instance.itemDecoration = itemDecoration;
    }

    public static void injectAdapter(EQD_selFragment instance, BaseQuickAdapter adapter) {
      instance.adapter = adapter;
    }

    @Override
    public void injectMembers(EQD_selFragment instance) {
        // Do nothing.
    }
}
