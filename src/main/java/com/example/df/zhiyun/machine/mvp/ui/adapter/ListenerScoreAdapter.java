/*
 * Shows one row per listener report item, with an icon, the item's name and its score written as
 * "earned/full分".
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.machine.mvp.model.entity.ListenerReportItem;

import java.util.List;

public class ListenerScoreAdapter extends BaseQuickAdapter<ListenerReportItem, BaseViewHolder> {

    public ListenerScoreAdapter(@Nullable List<ListenerReportItem> data) {
        super(R.layout.item_listener_score, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListenerReportItem asItem) {
        int position = viewHolder.getLayoutPosition();

        // The icon depends only on row position, not on the item: layout positions 0 and 1 get
        // v_hum, and every later row gets v_mic.
        viewHolder.setImageResource(R.id.iv_icon, position < 2 ? R.mipmap.v_hum : R.mipmap.v_mic);
        viewHolder.setText(R.id.tv_listener_name, asItem.getName());
        // Both scores pass through an int cast, so any fractional part is dropped; earning 7 of 10
        // reads "7/" followed by "10分".
        viewHolder.setText(R.id.tv_my_score, String.format("%d/", (int)asItem.getUserScore()));
        viewHolder.setText(R.id.tv_full_score, String.format("%d分", (int)asItem.getScore()));
    }
}
