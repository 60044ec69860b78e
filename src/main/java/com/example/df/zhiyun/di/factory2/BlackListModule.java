/*
 * Builds the parts of the black-list screen from a ToggleView: a spinning progress HUD, an empty
 * ClsMember list, an adapter over a given list, a vertical divider and a vertical layout manager.
 * The factories in this package call these static methods and null-check what they return. Each
 * method that takes the view casts it to Context, so the ToggleView passed in must also be a
 * Context or a ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.ToggleView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.my.mvp.model.entity.ClsMember;
import com.example.df.zhiyun.my.mvp.ui.adapter.BlackListAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class BlackListModule {

    /**
     * Returns a new HUD each call, set to spin with no progress value, to be cancellable, to run
     * its animation at speed 2 and to dim what lies behind it by half (0.5f).
     */
    static KProgressHUD provideHud(ToggleView view) {

        KProgressHUD hud = KProgressHUD.create(((Context) view));
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        return hud;
    }

    /**
     * A new mutable empty list on each call, so items can be added to it later.
     */
    static List<ClsMember> provideBlackList() {
        return new ArrayList<>();
    }

    /**
     * The list is passed straight to BlackListAdapter, so whatever list the injector resolves for
     * ClsMember is the one the adapter is built with.
     */
    static BaseQuickAdapter provideAdapter(List<ClsMember> list) {
        return new BlackListAdapter(list);
    }

    /**
     * The divider is tinted R.color.bg_grey, and the same view Context serves both the size call
     * and the color lookup.
     */
    static RecyclerView.ItemDecoration provideDecoration(ToggleView view) {
        // Unlike the fixed 10 in MyClsModule, the size here is the ArmsUtils.dip2px result for 5.0F.
        return new RecycleViewDivider(((Context) view), LinearLayoutManager.VERTICAL, ArmsUtils.dip2px(((Context) view), 5.0F)
                , ContextCompat.getColor(((Context) view), R.color.bg_grey));
    }

    /**
     * VERTICAL is already LinearLayoutManager's default; setting it here keeps the list's
     * direction matched to the VERTICAL divider above.
     */
    static RecyclerView.LayoutManager provideLayoutManager(ToggleView view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }
}
