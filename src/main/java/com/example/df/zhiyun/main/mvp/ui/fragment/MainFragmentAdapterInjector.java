package com.example.df.zhiyun.main.mvp.ui.fragment;

import c.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * adapter on the fragment stays null until injectAdapter runs.
 */
public final class MainFragmentAdapterInjector implements b_2<MainFragmentFragment> {
    public static void injectAdapter(MainFragmentFragment instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }
}
