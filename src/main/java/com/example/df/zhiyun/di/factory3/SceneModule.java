/*
 * Builds the objects the scene list screen injects: a two-column grid with white gaps, its adapter
 * and backing list, a loading HUD, and the area id from the launching intent. Each method that
 * takes an OralFragmentView casts it to Activity or Context, so that view must be an activity, or
 * a ClassCastException is thrown. The methods keep no state, and each call returns a new object.
 */
package com.example.df.zhiyun.di.factory3;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.SceneItem;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.example.df.zhiyun.oral.mvp.ui.adapter.SceneListAdapter;
import com.example.df.zhiyun.oral.mvp.contract.OralFragmentView;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class SceneModule {


    /**
     * Wraps the given list in a new SceneListAdapter. SceneAdapterFactory supplies that list and
     * null-checks the adapter.
     */
    static BaseQuickAdapter provideAdapter(List<SceneItem> list) {
        return new SceneListAdapter(list);
    }

    /**
     * Falls back to 1 when the starting intent has no "areaId" int extra, so an intent without
     * that extra yields area 1 rather than failing.
     */
    static Integer provideAreaId(OralFragmentView view) {
        return ((Activity) view).getIntent().getIntExtra("areaId", 1);
    }

    /**
     * Spaces grid cells 15 dp apart, converted to pixels for this screen by ArmsUtils.dip2px, and
     * fills the gaps with R.color.white.
     */
    static RecyclerView.ItemDecoration provideDecoration(OralFragmentView view) {
        return new GridDividerItemDecoration(
                ArmsUtils.dip2px((Activity) view, 15),
                ContextCompat.getColor(((Activity) view), R.color.white));
    }

    /**
     * Spinning, non-cancellable HUD that dims the background by half. It is returned unshown, so
     * the caller must call show() and dismiss().
     */
    static KProgressHUD provideHud(OralFragmentView view) {
        KProgressHUD hud = KProgressHUD.create((Context) view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        return hud;
    }

    /**
     * A span count of 2 lays scene items out in two columns. With four items, rows 0 and 1 each
     * hold two cells.
     */
    static RecyclerView.LayoutManager provideLayoutManager(OralFragmentView view) {
        return new GridLayoutManager(((Activity) view), 2);
    }

    /**
     * A new mutable empty list on each call, so the data arrives after injection.
     */
    static List<SceneItem> provideList(){
        return new ArrayList<>();
    }

}
