/*
 * Binds the five views of ResolveActivity by id from the given root and clears them again on
 * unbind. Each lookup fails if its id is missing or the view has the wrong type, and the fields
 * written here cannot be private because this class assigns them directly.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ResolveActivity_ViewBinding implements Unbinder {
    private ResolveActivity activity;

    @UiThread
    public ResolveActivity_ViewBinding(ResolveActivity activity, View source) {
        this.activity = activity;

        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        activity.tvComment = Utils.findRequiredViewAsType(source, R.id.toolbar_right_title, "field 'tvComment'", TextView.class);
        activity.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vpContainer'", ViewPager.class);
        activity.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        activity.tvPartScore = Utils.findRequiredViewAsType(source, R.id.tv_part_score, "field 'tvPartScore'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The first unbind nulls activity, so a second call throws; the view fields are set to
        // null so the activity no longer holds its views.
        ResolveActivity target = activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tvTitle = null;
        target.tvComment = null;
        target.vpContainer = null;
        target.tvPartName = null;
        target.tvPartScore = null;
    }
}
