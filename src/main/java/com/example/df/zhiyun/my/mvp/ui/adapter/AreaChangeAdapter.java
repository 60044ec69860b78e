/*
 * Shows a list of area tags and highlights at most one of them. The highlighted row is the one
 * whose layout position equals the stored selection, drawn with an orange rounded border while the
 * others get a grey rounded shape. The selection can be set directly by position or found by tag
 * id, and each real change redraws the whole list.
 */
package com.example.df.zhiyun.my.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;

import java.util.List;

public class AreaChangeAdapter extends BaseQuickAdapter<AreaTag, BaseViewHolder> {
    /**
     * -1 means nothing is selected, because no row's layout position is negative.
     */
    private int selectedPosition = -1;

    /**
     * Scans the tags in order and selects the first one whose id matches, so ids [3, 7, 7] with id
     * 7 select position 1. If no id matches, the current selection stays.
     */
    public void selectById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id == getData().get(i).getId()) {
                setSelectedPosition(i);
                break;
            }
        }
    }

    public AreaChangeAdapter(@Nullable List<AreaTag> data) {
        super(R.layout.item_area_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaTag item) {
        helper.setText(R.id.tv_area_name, item.getName());
        helper.setBackgroundRes(R.id.tv_area_name, helper.getLayoutPosition() == selectedPosition
                ? R.drawable.border_round_orange :
                R.drawable.shape_round_grey);
    }

    public void setSelectedPosition(int position) {
        // Returning on an unchanged position skips a needless full refresh of every row.
        if (position == selectedPosition)
            return;

        selectedPosition = position;
        notifyDataSetChanged();
    }
}
