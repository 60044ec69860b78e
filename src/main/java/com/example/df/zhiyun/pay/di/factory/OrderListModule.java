/*
 * Creates the parts of an order-category list screen: an empty adapter, the category string and a
 * row divider. Each method returns a new object per call, and both view-based methods cast the
 * view to Fragment, so it must be one.
 */
package com.example.df.zhiyun.pay.di.factory;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.pay.mvp.contract.IMyOrderListView;
import com.example.df.zhiyun.pay.mvp.ui.adapter.OrderListAdapter;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 我的订单分类列表
 * </pre>
 */
public abstract class OrderListModule {
    static BaseQuickAdapter provideAdapter() {
        return new OrderListAdapter(new ArrayList<>());
    }

    static String provideType(IMyOrderListView fragment) {
        // The fragment must have arguments set. When they lack "type", the default yields "", so
        // OrderListTypeFactory's null check does not trigger for that case.
        return ((Fragment) fragment).getArguments().getString("type", "");
    }

    /**
     * getContext is used twice, so the fragment must be attached when this runs.
     */
    static RecyclerView.ItemDecoration provideDivider(IMyOrderListView fragment) {
        return new RecycleViewDivider(
                ((Fragment) fragment).getContext(),
                LinearLayoutManager.VERTICAL,
                10,
                ContextCompat.getColor(((Fragment) fragment).getContext(), R.color.white)
        );
    }
}
