/*
 * Assigns the injected item decoration, adapter and student id onto an ErrorListFragment through
 * three static setters; injectMembers does nothing, so values arrive only through these calls.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public final class ErrorListFragment_MembersInjector implements dagger.MembersInjector<ErrorListFragment> {
    public static void injectItemDecoration(
        ErrorListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
      instance.itemDecoration = itemDecoration;
    }

    public static void injectAdapter(ErrorListFragment instance, BaseMultiItemQuickAdapter adapter) {
      instance.adapter = adapter;
    }

    /**
     * The value is stored exactly as given, null included.
     */
    public static void injectStudentId(ErrorListFragment instance, String studentId) {
      instance.studentId = studentId;
    }

    @Override
    public void injectMembers(ErrorListFragment instance) {
        // Do nothing.
    }
}
