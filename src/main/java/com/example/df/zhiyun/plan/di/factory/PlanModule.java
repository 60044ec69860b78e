/*
 * Supplies static building blocks that the plan factories call. Fresh empty Template lists feed
 * PlanAdapter, a fragment's arguments give the parent id, and the view's Context gives a vertical
 * divider coloured with R.color.divider.
 */
package com.example.df.zhiyun.plan.di.factory;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.plan.di.module.ContextViewContract;
import com.example.df.zhiyun.plan.mvp.ui.adapter.PlanAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class PlanModule {

    static List<Template> providePlans() {
        return new ArrayList<>();
    }

    static BaseQuickAdapter providePlanAdapter(List<Template> templates) {
        return new PlanAdapter(templates);
    }

    static String readParentId(ContextViewContract view) {
        // The view must be a Fragment whose arguments were set, because otherwise getArguments()
        // returns null and this line throws. A missing "parentId" entry yields "" rather than
        // null, so the factory's null check does not trip.
        return ((Fragment) view).getArguments().getString("parentId", "");
    }

    static RecyclerView.ItemDecoration providePlanDecoration(ContextViewContract view) {
        return new RecycleViewDivider(view.getContext(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(view.getContext(), R.color.divider));
    }
}
