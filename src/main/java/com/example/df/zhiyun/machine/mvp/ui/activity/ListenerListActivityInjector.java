/*
 * Supplies ListenerListActivity with its RecyclerView item decoration and list adapter by
 * assigning the fields directly in static helpers; injectMembers leaves the instance as it is.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.MembersInjector;

public final class ListenerListActivityInjector implements MembersInjector<ListenerListActivity> {
    @Override
    public void injectMembers(ListenerListActivity instance) {

    }

    public static void injectItemDecoration(ListenerListActivity activity, RecyclerView.ItemDecoration itemDecoration) {
        activity.itemDecoration = itemDecoration;
    }

    /**
     * Writes the activity field named adapter, not one called listAdapter.
     */
    public static void injectListAdapter(ListenerListActivity activity, BaseQuickAdapter adapter) {
        activity.adapter = adapter;
    }
}
