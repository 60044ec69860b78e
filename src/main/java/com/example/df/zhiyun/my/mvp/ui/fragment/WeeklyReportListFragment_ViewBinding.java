/*
 * Binds WeeklyReportListFragment's recyclerView to the R.id.recyclerView_content view when
 * constructed and clears it again in unbind.
 */
package com.example.df.zhiyun.my.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class WeeklyReportListFragment_ViewBinding implements Unbinder {
    private WeeklyReportListFragment fragment;

    @UiThread
    public WeeklyReportListFragment_ViewBinding(WeeklyReportListFragment fragment, View source) {
        this.fragment = fragment;
        // Throws IllegalStateException if the view is missing or not a RecyclerView, so a layout
        // without this id fails at bind time.
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_content, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeklyReportListFragment fragment = this.fragment;
        // A second unbind throws, because the first one nulls the stored fragment before clearing
        // its field.
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.recyclerView = null;
    }
}
