/*
 * Builds the parts of a two-column vertical grid list: a divider decoration, the layout manager,
 * an item list and an adapter over a given list. The two builders that take a SettingViewContract
 * cast it to Context, so at runtime the view must be a Context or a ClassCastException is thrown.
 */
package com.example.df.zhiyun.di.help;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract4.SettingViewContract;
import com.example.df.zhiyun.mvp.ui.widget.GridDividerItemDecoration;
import com.example.df.zhiyun.search.mvp.model.entity.HelpCenterItem;
import com.example.df.zhiyun.setting.mvp.ui.adapter.HelpCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HelpCenterModule {

    static RecyclerView.ItemDecoration provideItemDecoration(SettingViewContract view) {
        Context context = (Context) view;
        // Divider thickness is 1dp turned into pixels for the device's density, so it looks the
        // same width on every screen, and its colour comes from R.color.divider.
        return new GridDividerItemDecoration(
                com.jess.arms.utils.ArmsUtils.dip2px(context, 1.0F), ContextCompat.getColor(context, R.color.divider));
    }

    static BaseQuickAdapter provideAdapter(List<HelpCenterItem> items) {
        return new HelpCenterAdapter(items);
    }

    static List<HelpCenterItem> provideItems() {
        // Returns a new, empty list on each call; the items are filled in elsewhere.
        return new ArrayList<>();
    }

    static RecyclerView.LayoutManager provideLayoutManager(SettingViewContract view) {
        Context context = (Context) view;
        // The span count of 2 gives two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        return layoutManager;
    }
}
