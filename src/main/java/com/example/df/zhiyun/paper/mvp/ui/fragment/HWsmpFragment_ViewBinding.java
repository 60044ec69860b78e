/*
 * Binds three views from a fragment's layout to its fields and clears them again. The constructor
 * looks up each view by id under the given root view and stores it in the target fragment. unbind
 * drops those references and may run only once for each binding object.
 */
package com.example.df.zhiyun.paper.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class HWsmpFragment_ViewBinding implements Unbinder {
    private HWsmpFragment target;

    @UiThread
    public HWsmpFragment_ViewBinding(HWsmpFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted field name is used only in that error text.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_input_content, "field 'tvContent'", HtmlTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_input, "field 'recyclerView'", RecyclerView.class);
        target.tvSteam = Utils.findRequiredViewAsType(source, R.id.tv_steam, "field 'tvSteam'", HtmlTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HWsmpFragment target = this.target;
        // A second unbind lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.recyclerView = null;
        target.tvSteam = null;
    }
}
