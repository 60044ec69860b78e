/*
 * Builds the objects the oral exercise screens inject: the list adapter and its backing list, list
 * layout and divider, two loading HUDs, a permission requester, and two values read from the
 * launching intent. Each factory in this package calls one static method here, passing the
 * OralView it resolved. Every method that takes an OralView casts it to Activity, FragmentActivity
 * or Context, so the view must actually be such an activity, or a ClassCastException is thrown.
 * None of the methods keep state, and each call builds a new object.
 */
package com.example.df.zhiyun.di.factory3;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.OralContent;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.oral.mvp.ui.adapter.OralExerAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralView;
import com.example.df.zhiyun.util.IntentUtils;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class OralModule {




    /**
     * Wraps the given list in a new OralExerAdapter, which OralAdapterFactory then null-checks.
     */
    static BaseQuickAdapter provideAdapter(List<OralContent> list) {
        return new OralExerAdapter(list);
    }



    /**
     * The FragmentActivity cast is narrower than the Activity casts elsewhere, so a view that is a
     * plain Activity works for the other methods but fails here.
     */
    static RxPermissions providePermissions(OralView view) {
        return new RxPermissions((FragmentActivity) view);
    }


    /**
     * Draws a vertical-list divider one dp thick, converted to pixels by ArmsUtils.dip2px for the
     * activity's screen, in R.color.divider.
     */
    static RecyclerView.ItemDecoration provideDecoration(OralView view) {
        return new RecycleViewDivider((Activity) view, LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px((Activity) view, 1),
                ContextCompat.getColor((Activity) view, R.color.divider));
    }

    /**
     * Spinning HUD the user cannot cancel, with the background dimmed by half. It is returned
     * unshown.
     */
    static KProgressHUD provideHud(OralView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return hud;
    }

    /**
     * Same settings as provideHud plus a fixed text label, so the two HUDs look alike except for
     * that text. It is also returned unshown.
     */
    static KProgressHUD provideScoringHud(OralView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setLabel("正在为你打分,请稍后")
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return hud;
    }

    /**
     * The cast on the next line holds because the manager was built as a LinearLayoutManager just
     * above.
     */
    static RecyclerView.LayoutManager provideLayoutManager(OralView view) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager((Activity) view);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * Reads the "title" extra of the intent that started the activity. OralTitleFactory turns a
     * null result into a NullPointerException.
     */
    static String provideTitle(OralView view) {
        return IntentUtils.getStringExtra(
                ((Activity) view).getIntent(), "title");
    }

    /**
     * Reads the "oralTrainId" extra from the starting intent. A null result fails in
     * OralTrainIdFactory's null check.
     */
    static String provideOralTrainId(OralView view) {
        return IntentUtils.getStringExtra(
                ((Activity) view).getIntent(), "oralTrainId");
    }

    /**
     * A new mutable empty list on every call, so callers can fill it after the adapter is built.
     */
    static List<OralContent> provideList() {
        return new ArrayList<>();
    }

}
