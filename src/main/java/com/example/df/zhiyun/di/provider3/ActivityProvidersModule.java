/*
 * Static builders, for a ReportListView screen, of a spinner progress HUD, a vertical
 * LinearLayoutManager, the "name" intent extra and an empty CardTransAdapter; the factories in
 * this package call them directly.
 */
package com.example.df.zhiyun.di.provider3;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.df.zhiyun.mvp.model.item.TypedItem;
import com.example.df.zhiyun.util.IntentUtils;
import com.example.df.zhiyun.contract5.ReportListView;
import com.example.df.zhiyun.words.mvp.ui.adapter.CardTransAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public abstract class ActivityProvidersModule {
    /**
     * The view must be a Context, otherwise the cast throws ClassCastException; the HUD is
     * configured to be cancellable by the user.
     */
    static KProgressHUD provideHud(ReportListView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }

    static RecyclerView.LayoutManager provideLayoutManager(ReportListView view) {
        Context context = (Context) view;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * Requires the view to be an Activity and reads the "name" extra from the intent that started
     * it.
     */
    static String provideActivityName(ReportListView view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "name");
    }

    /**
     * Builds a new empty list on each call, so each adapter owns its own data list.
     */
    static BaseMultiItemQuickAdapter provideCardTransAdapter() {
        ArrayList<TypedItem> data = new ArrayList<>();
        return new CardTransAdapter(data);
    }
}
