/*
 * Supplies static building blocks for resource screens: an empty String list wrapped by
 * PlanResourceAdapter, a grid layout with a spacing decoration, and string extras from the
 * launching Intent. Every method that takes an EmptyViewContract casts it to Context or Activity.
 * The view must therefore be an Activity, which is both, and anything else throws
 * ClassCastException.
 */
package com.example.df.zhiyun.plan.di.factory;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.example.df.zhiyun.plan.di.module.EmptyViewContract;
import com.example.df.zhiyun.plan.mvp.ui.adapter.PlanResourceAdapter;
import com.example.df.zhiyun.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PlanResourceModule {

    static List<String> providePlanResources() {
        return new ArrayList<>();
    }

    static BaseQuickAdapter providePlanResourceAdapter(List<String> textResources) {
        return new PlanResourceAdapter(textResources);
    }

    static RecyclerView.LayoutManager provideLayoutManager(EmptyViewContract view) {
        // Three spans per row place items in columns of three. For example, seven items fill rows
        // of 3, 3 and 1.
        return new GridLayoutManager(((Context) view), 3);
    }

    static RecyclerView.ItemDecoration provideDecoration(EmptyViewContract view) {
        Context context = (Context) view;
        // 10.0F goes through ArmsUtils.dip2px with the context to give the first argument. The divider colour
        // is fully transparent.
        return new GridDividerItemDecoration(
                com.jess.arms.utils.ArmsUtils.dip2px(context, 10.0F),
                ContextCompat.getColor(context, android.R.color.transparent)
        );
    }

    /**
     * The uuid, id and title readers differ only in the extra's name. What comes back for a
     * missing extra depends on IntentUtils.getStringExtra, and a null there makes the calling
     * factory throw.
     */
    static String readUuid(EmptyViewContract view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "uuid");
    }

    static String readId(EmptyViewContract view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "id");
    }

    static String readTitle(EmptyViewContract view) {
        return IntentUtils.getStringExtra(((Activity) view).getIntent(), "title");
    }

}
