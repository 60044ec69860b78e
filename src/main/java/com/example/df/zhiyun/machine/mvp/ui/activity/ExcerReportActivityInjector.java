/*
 * Writes dependencies into fields of ExcerReportActivity: injectMembers leaves the instance
 * untouched, and each static helper assigns exactly one field directly, either the layout manager,
 * the list adapter or the progress HUD.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class ExcerReportActivityInjector implements MembersInjector<ExcerReportActivity> {
    @Override
    public void injectMembers(ExcerReportActivity instance) {

    }

    /**
     * The assignment goes straight to the activity field with no setter, so the field must stay
     * visible within this package.
     */
    public static void injectLayoutManager(ExcerReportActivity activity, RecyclerView.LayoutManager layoutManager) {
        activity.layoutManager = layoutManager;
    }

    public static void injectAdapter(ExcerReportActivity activity, BaseQuickAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectProgressHud(ExcerReportActivity activity, KProgressHUD hud) {
        activity.progressHud = hud;
    }
}
