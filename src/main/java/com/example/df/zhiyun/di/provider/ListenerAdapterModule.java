/*
 * Creates the parts of a ListenerItem list screen: an empty backing list, a ListenerItemAdapter
 * over it and a divider. The Listener* factories call these static methods.
 */
package com.example.df.zhiyun.di.provider;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.contract2.ActivityView;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;
import com.example.df.zhiyun.machine.mvp.ui.adapter.ListenerItemAdapter;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class ListenerAdapterModule {

    /**
     * Takes its context from view.getActivity() and resolves the divider colour from
     * R.color.divider through ContextCompat, so the activity must be available when this runs.
     */
    static RecyclerView.ItemDecoration createDivider(ActivityView view){
        return new RecycleViewDivider(view.getActivity(), 1,
                1,
                ContextCompat.getColor(view.getActivity(), R.color.divider));
    }

    static BaseQuickAdapter createAdapter(List<ListenerItem> data){
        return new ListenerItemAdapter(data);
    }

    /**
     * Each call returns a separate, empty, mutable list.
     */
    static List<ListenerItem> createList(){
        return new ArrayList<>();
    }
}
