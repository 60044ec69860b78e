/*
 * Binds eleven views from an inflated layout onto an EQD_selFragment's fields and clears them
 * again on unbind. The constructor looks up each view by id inside the given source view and casts
 * it to the field's type. unbind nulls the same fields and the stored target, so a second unbind
 * throws instead of running twice.
 */
package com.example.df.zhiyun.eq.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;

public class EQD_selFragment_ViewBinding implements Unbinder {
    private EQD_selFragment target;

    @UiThread
    public EQD_selFragment_ViewBinding(EQD_selFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted string names the field in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", HtmlTextView.class);
        target.tvCheckPoint = Utils.findRequiredViewAsType(source, R.id.tv_check_point, "field 'tvCheckPoint'", HtmlTextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", HtmlTextView.class);
        target.tvAnaly = Utils.findRequiredViewAsType(source, R.id.tv_analy, "field 'tvAnaly'", HtmlTextView.class);
        target.tvTitleMy = Utils.findRequiredViewAsType(source, R.id.tv_title_myanswer, "field 'tvTitleMy'", TextView.class);
        target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", HtmlTextView.class);
        // vLine is a plain View, so this lookup checks only that the id exists, with no type cast.
        target.vLine = Utils.findRequiredView(source, R.id.v_my_line, "field 'vLine'");
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_q_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_q_time, "field 'tvTime'", TextView.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EQD_selFragment target = this.target;
        // The stored target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent; the field resets below go through the
        // local copy.
        this.target = null;

        target.recyclerView = null;
        target.tvName = null;
        target.tvCheckPoint = null;
        target.tvAnswer = null;
        target.tvAnaly = null;
        target.tvTitleMy = null;
        target.tvMyAnswer = null;
        target.vLine = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvBuy = null;
    }
}
