/*
 * Connects the report activity's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, and
 * findRequiredViewAsType fails, citing the quoted field name, if a view is missing or has the
 * wrong type. Three ids do not match their field names: tv_value_time fills tvExcerCount,
 * tv_value_count fills tvTotalScore and tv_value_score fills tvRate. A layout change must follow
 * this mapping, not the names.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.RoundnessProgressBar;

public class ExcerReportActivity_ViewBinding implements Unbinder {
    private ExcerReportActivity target;

    @UiThread
    public ExcerReportActivity_ViewBinding(ExcerReportActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", RoundnessProgressBar.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_student_score, "field 'tvScore'", TextView.class);
        target.tvExcerCount = Utils.findRequiredViewAsType(source, R.id.tv_value_time, "field 'tvExcerCount'", TextView.class);
        target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_value_count, "field 'tvTotalScore'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_value_score, "field 'tvRate'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_lo, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcerReportActivity target = this.target;
        // Nulling target before the fields means a second unbind reaches this check and throws
        // instead of clearing the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.tvScore = null;
        target.tvExcerCount = null;
        target.tvTotalScore = null;
        target.tvRate = null;
        target.recyclerView = null;
    }
}
