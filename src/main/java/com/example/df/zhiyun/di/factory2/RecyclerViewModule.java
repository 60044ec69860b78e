/*
 * Provider methods for a vertical message list: an item divider and a LinearLayoutManager, both
 * built on the HostActivityView's Activity, a MessageAdapter over a given list, and a new empty
 * ArrayList for each call.
 */
package com.example.df.zhiyun.di.factory2;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.di.module3.HostActivityView;
import com.example.df.zhiyun.mvp.model.entity.Message;
import com.example.df.zhiyun.mvp.ui.widget.RecycleViewDivider;
import com.example.df.zhiyun.my.mvp.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewModule {
    static RecyclerView.ItemDecoration provideItemDecoration(HostActivityView view) {
        // getActivity() is called twice, as the divider's context and to resolve R.color.divider,
        // so it must return a usable Activity both times.
        return new RecycleViewDivider(view.getActivity(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(view.getActivity(), R.color.divider));
    }

    static BaseQuickAdapter provideAdapter(List<Message> data) {
        return new MessageAdapter(data);
    }

    static List<Message> provideMessageList() {
        return new ArrayList<>();
    }

    static RecyclerView.LayoutManager provideLayoutManager(HostActivityView view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // Sets the orientation explicitly, though vertical is already LinearLayoutManager's
        // default.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }
}
