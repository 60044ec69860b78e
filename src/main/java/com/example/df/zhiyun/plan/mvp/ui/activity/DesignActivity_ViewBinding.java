/*
 * Uses Butter Knife to bind DesignActivity's frameLayout field to the fl_content_plan view, and
 * clears that field again on unbind.
 */
package com.example.df.zhiyun.plan.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class DesignActivity_ViewBinding implements Unbinder
{
    private DesignActivity target;

    @UiThread
    public DesignActivity_ViewBinding(DesignActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content_plan, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        DesignActivity target = this.target;
        // A second unbind call fails fast instead of touching a target that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
    }
}
