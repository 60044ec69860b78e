/*
 * Binds the answer image and the name label of the listening intro screen from the inflated
 * layout, and clears both on unbind. findRequiredViewAsType fails, citing the quoted field name,
 * when an id is missing or has the wrong type, and a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.example.df.zhiyun.machine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;

public class ListenerHeadActivity_ViewBinding implements Unbinder {
    private ListenerHeadActivity target;

    @UiThread
    public ListenerHeadActivity_ViewBinding(ListenerHeadActivity target, View source) {
        this.target = target;

        target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_listener_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListenerHeadActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind throw rather than run again.
        this.target = null;

        target.ivAnswer = null;
        target.tvName = null;
    }
}
