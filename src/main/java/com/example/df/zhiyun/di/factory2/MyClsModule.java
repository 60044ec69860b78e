/*
 * Builds the class-list screen's parts from a RetryView: a spinning progress HUD, an empty
 * MyClsItem list, a MyClsAdapter over a given list, a white vertical divider and a vertical layout
 * manager. The factories in this package call these static methods and null-check their results.
 * Every method that takes the view casts it to Context, so the RetryView must also be a Context or
 * a ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.RetryView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.my.mvp.model.entity.MyClsItem;
import com.example.df.zhiyun.my.mvp.ui.adapter.MyClsAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public abstract class MyClsModule {


    /**
     * Returns a new HUD on each call, set to spin with no progress value, to be cancellable, to
     * run its animation at speed 2 and to dim what lies behind it by half (0.5f).
     */
    static KProgressHUD provideHud(RetryView view) {

        KProgressHUD hud = KProgressHUD.create(((Context) view));
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.setCancellable(true);
        hud.setAnimationSpeed(2);
        hud.setDimAmount(0.5f);

        return hud;
    }

    /**
     * A new mutable empty list on each call, ready for items to be added later.
     */
    static List<MyClsItem> provideMyClsList() {
        return new ArrayList<>();
    }

    /**
     * Wraps the list it is given as is; the injector decides which MyClsItem list that is.
     */
    static BaseQuickAdapter provideMyClsAdapter(List<MyClsItem> list) {
        return new MyClsAdapter(list);
    }

    static RecyclerView.ItemDecoration provideDecoration(RetryView view) {
        // The size argument is the literal 10 here. BlackListModule passes an ArmsUtils.dip2px result
        // instead.
        return new RecycleViewDivider(((Context) view), LinearLayoutManager.VERTICAL, 10
                , ContextCompat.getColor(((Context) view), R.color.white));
    }

    /**
     * VERTICAL repeats LinearLayoutManager's default and keeps the list's direction matched to the
     * VERTICAL divider.
     */
    static RecyclerView.LayoutManager provideLayoutManager(RetryView view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }
}
