/*
 * Creates the list parts of the payment-record screen from its view, which must be a Context: a
 * padded white divider, an adapter over an empty PayRecord list, and a vertical linear layout
 * manager. Every call returns a new object, so nothing is shared between screens.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewPaddingDivider;
import com.example.df.zhiyun.pay.mvp.contract.PayCenterBaseView;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.pay.mvp.ui.adapter.PayRecordAdapter;

import java.util.ArrayList;

public abstract class PayRecordModule {

    /**
     * The view must be a Context. The same value, ArmsUtils.dip2px with 1.0f, is passed for both size
     * arguments, and the line is drawn in white.
     */
    static RecyclerView.ItemDecoration provideDivider(PayCenterBaseView view) {
        return new RecycleViewPaddingDivider(
                (Context) view,
                LinearLayoutManager.VERTICAL,
                com.jess.arms.utils.ArmsUtils.dip2px((Context) view, 1.0f),
                com.jess.arms.utils.ArmsUtils.dip2px((Context) view, 1.0f),
                ContextCompat.getColor((Context) view, R.color.white)
        );
    }

    /**
     * The typed empty ArrayList gives the adapter a mutable backing list that starts with zero
     * rows.
     */
    static BaseQuickAdapter provideAdapter() {
        return new PayRecordAdapter(new ArrayList<PayRecord>());
    }

    /**
     * The manager is bound to the view's Context at construction, and its orientation is set to
     * vertical, the same orientation the divider above uses.
     */
    static RecyclerView.LayoutManager provideLayoutManager(PayCenterBaseView view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }
}
