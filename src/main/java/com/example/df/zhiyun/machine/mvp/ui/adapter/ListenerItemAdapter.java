/*
 * Binds ListenerItem entries to item_listener rows, where convert writes only the item's name into
 * tv_listener_name; the constructor list may be null, as its annotation allows.
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerItem;

import java.util.List;

public class ListenerItemAdapter extends BaseQuickAdapter<ListenerItem, BaseViewHolder> {

    public ListenerItemAdapter(@Nullable List<ListenerItem> data) {
        super(R.layout.item_listener, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListenerItem asItem) {
        viewHolder.setText(R.id.tv_listener_name, asItem.getName());
    }
}
