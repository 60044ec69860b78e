/*
 * Stateless static forwarders, each passing its argument to a differently named method of
 * ExcerReportActivityInjector. The header-adapter entry sets the progress HUD, the item-adapter
 * entry sets the adapter, and the primary layout-manager entry sets the layout manager.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The names DaggerExcerReportComponent injects by; each hands on to ExcerReportActivityInjector.
 */
public final class ExcerReportActivity_MembersInjector {
    /**
     * Private, so the class is only used through its static methods.
     */
    private ExcerReportActivity_MembersInjector() {
    }

    public static void injectMultipleHeaderAdapter(ExcerReportActivity instance, KProgressHUD hud) {
        ExcerReportActivityInjector.injectProgressHud(instance, hud);
    }

    public static void injectMultipleItemAdapter(ExcerReportActivity instance, BaseQuickAdapter adapter) {
        ExcerReportActivityInjector.injectAdapter(instance, adapter);
    }

    public static void injectPrimaryLayoutManager(ExcerReportActivity instance, RecyclerView.LayoutManager layoutManager) {
        ExcerReportActivityInjector.injectLayoutManager(instance, layoutManager);
    }
}
