/*
 * Static setters that write WeeklyReportListFragment's four injected fields directly, which works
 * because those fields are package-private and this class sits in the same package.
 */
package com.example.df.zhiyun.my.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.MembersInjector;

public final class WeeklyReportListFragmentMembersInjector implements MembersInjector<WeeklyReportListFragment> {
    /**
     * Empty: nothing is injected through this method, only through the static setters below.
     */
    public void injectMembers(WeeklyReportListFragment instance) {
    }

    public static void injectItemDecoration(WeeklyReportListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
        instance.itemDecoration = itemDecoration;
    }

    public static void injectAdapter(WeeklyReportListFragment instance, BaseQuickAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectHud(WeeklyReportListFragment instance, KProgressHUD loadingHud) {
        instance.loadingHud = loadingHud;
    }

    public static void injectStudentId(WeeklyReportListFragment instance, String studentId) {
        instance.studentId = studentId;
    }
}
