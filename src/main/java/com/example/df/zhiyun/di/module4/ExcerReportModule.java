/*
 * Supplies a report screen whose CardSubmitView is also an Activity: subject and id strings from
 * its Intent, a non-cancellable progress HUD, a six-column grid layout and an
 * ExcerReportItemAdapter on an empty list. SubjectFactory and ExcerReportAdapterFactory each wrap
 * one of these methods.
 */
package com.example.df.zhiyun.di.module4;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.contract3.CardSubmitView;
import com.example.df.zhiyun.mvp.model.entity.ExcerReportItem;
import com.example.df.zhiyun.paper.mvp.ui.adapter.ExcerReportItemAdapter;
import com.example.df.zhiyun.util.IntentUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class ExcerReportModule {
    /**
     * If IntentUtils yields null here, SubjectFactory's null check throws NullPointerException at
     * injection time.
     */
    static String provideSubject(final CardSubmitView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "subject");
    }

    static String provideId(final CardSubmitView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "id");
    }

    /**
     * Same settings as the card screen's HUD: the user cannot cancel it, so whoever shows it must
     * also dismiss it.
     */
    static KProgressHUD provideLoadingHud(final CardSubmitView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static RecyclerView.LayoutManager provideLayoutManager(final CardSubmitView view) {
        return new GridLayoutManager((Activity) view, 6);
    }

    /**
     * The list reference is kept nowhere else, so only the adapter can reach it after this
     * returns.
     */
    static BaseQuickAdapter provideAdapter() {
        List<ExcerReportItem> gridItemList = new ArrayList<>();
        return new ExcerReportItemAdapter(gridItemList);
    }


}
