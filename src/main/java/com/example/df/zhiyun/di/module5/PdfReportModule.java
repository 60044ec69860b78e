/*
 * Static providers for a list screen whose PdfLoadingView must also be a Context: a progress HUD,
 * a vertical layout manager, a divider decoration, an empty report list and an adapter built over
 * a given list. The matching factory classes call these methods and add a null check to each
 * result.
 */
package com.example.df.zhiyun.di.module5;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.PdfReport;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.pdf.mvp.contract.PdfLoadingView;
import com.example.df.zhiyun.search.mvp.ui.adapter.PdfReportAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class PdfReportModule {

    static KProgressHUD provideHud(PdfLoadingView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    /**
     * The divider height is 5 dp converted to pixels for the device; for example, at density 2.0
     * it is about 10 px. The colour is the white resource, resolved against the view's Context.
     */
    static RecyclerView.ItemDecoration provideItemDecoration(PdfLoadingView view) {
        Context context = (Context)view;
        return new RecycleViewDivider(context, LinearLayoutManager.VERTICAL,
                com.jess.arms.utils.ArmsUtils.dip2px(context, 5.0F), ContextCompat.getColor(context, R.color.white));
    }

    /**
     * A new manager is built on every call, and a LayoutManager can be attached to only one
     * RecyclerView.
     */
    static RecyclerView.LayoutManager provideLayoutManager(PdfLoadingView view) {
        Context context = (Context) view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    /**
     * Returns a new empty, mutable ArrayList on every call.
     */
    static List<PdfReport> provideList() {
        return new ArrayList<>();
    }

     static BaseQuickAdapter provideAdapter(List<PdfReport> list) {
        return new PdfReportAdapter(list);
    }


}
