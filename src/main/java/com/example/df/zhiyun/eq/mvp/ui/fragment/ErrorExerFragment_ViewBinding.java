/*
 * Looks up the tab bar, the pager and two text views by id in the fragment's inflated layout and
 * assigns them to its fields; unbind nulls the same four fields and the stored target. Each lookup
 * throws if the id is missing or the view has another type.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ErrorExerFragment_ViewBinding implements Unbinder {
    private ErrorExerFragment target;

    @UiThread
    public ErrorExerFragment_ViewBinding(ErrorExerFragment target, View source) {
        this.target = target;

        target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownLoad'", TextView.class);
        target.tvRedo = Utils.findRequiredViewAsType(source, R.id.tv_redo, "field 'tvRedo'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorExerFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDownLoad = null;
        target.tvRedo = null;
        target.mTabLayout = null;
        target.viewPager = null;
    }
}
