/*
 * Builds a SimpleView list's parts: a vertical layout manager, a padded divider and a
 * BindedListAdapter that starts empty. The layout manager and the divider cast the view to
 * Context, so the SimpleView must also be a Context. The adapter takes no view and no injected
 * list.
 */
package com.example.df.zhiyun.di.factory2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.SimpleView;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewPaddingDivider;
import com.example.df.zhiyun.my.mvp.model.entity.BindedStuInfo;
import com.example.df.zhiyun.my.mvp.ui.adapter.BindedListAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public abstract class ContextViewModule {

    /**
     * Returns a new manager on each call; setting VERTICAL repeats LinearLayoutManager's default
     * and matches the divider's VERTICAL orientation.
     */
    static RecyclerView.LayoutManager provideLayoutManager(SimpleView view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager((Context) view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    static RecyclerView.ItemDecoration provideDecoration(SimpleView view){
        // Both size arguments come from the same dip2px call on 1.0F, and the color is looked up
        // from R.color.divider through the view Context.
        return new RecycleViewPaddingDivider((Context) view,LinearLayoutManager.VERTICAL,
                ArmsUtils.dip2px((Context) view, 1.0F), ArmsUtils.dip2px((Context) view, 1.0F),
                ContextCompat.getColor((Context) view,R.color.divider));
    }

    static BaseQuickAdapter provideAdapter(){
        // The BindedStuInfo list is created inline here, so no other provider in this package can
        // hand out the same list.
        return new BindedListAdapter(new ArrayList<BindedStuInfo>());
    }

}
