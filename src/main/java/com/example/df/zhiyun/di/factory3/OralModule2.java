/*
 * Builds what an oral-scene activity needs: an empty scene list, an adapter over it, the area id
 * from the launching intent, a one-column grid, a white grid divider and a loading HUD. The
 * factories in this package call these static methods with the OralActivityView, which each
 * view-taking method casts to Activity or Context.
 */
package com.example.df.zhiyun.di.factory3;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.oral.mvp.contract.OralActivityView;
import com.example.df.zhiyun.mvp.model.entity.OralScene;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.example.df.zhiyun.oral.mvp.ui.adapter.OralListAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class OralModule2 {

    /**
     * Each call returns a new, mutable, empty list.
     */
    static List<OralScene> provideSceneList() {
        return new ArrayList<>();
    }

    static BaseQuickAdapter provideAdapter(List<OralScene> list) {
        return new OralListAdapter(list);
    }


    static Integer provideAreaId(OralActivityView view) {
        return ((Activity)view).getIntent().getIntExtra("areaId",1);
    }

    static RecyclerView.LayoutManager provideLayoutManager(OralActivityView view) {
        // A span count of 1 makes the grid behave as a single vertical column.
        return new GridLayoutManager((Activity)view,1);
    }

    static RecyclerView.ItemDecoration provideItemDecoration(OralActivityView view) {
        int px =  ArmsUtils.dip2px((Activity)view, 10.0f);
        int color = ContextCompat.getColor(((Activity)view),R.color.white);
        return new GridDividerItemDecoration(px,color);
    }

    static KProgressHUD provideProgressHud(OralActivityView view) {
        // The HUD is configured but not shown: the user cannot cancel the spinner and the
        // background dims to half.
        KProgressHUD hud= KProgressHUD.create((Context)view);
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(false);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);
        return hud;
    }
}
