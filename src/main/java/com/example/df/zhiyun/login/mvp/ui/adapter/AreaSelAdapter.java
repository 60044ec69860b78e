/*
 * Binds each AreaTag's name into a row and picks the row's border by comparing its layout position
 * with one stored selected position. Changing that position redraws every row, so the old
 * selection turns grey and the new one turns orange in the same pass.
 */
package com.example.df.zhiyun.login.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;

import java.util.List;

/**
 * Areas to pick from at registration; the selected one has the orange border, the others grey.
 */
public class AreaSelAdapter extends BaseQuickAdapter<AreaTag, BaseViewHolder> {
    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;

    /**
     * The item layout item_area_sel has to contain tv_area_name, because convert writes both the
     * text and the background of that view.
     */
    public AreaSelAdapter(@Nullable List<AreaTag> data) {
        super(R.layout.item_area_sel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaTag item) {
        helper.setText(R.id.tv_area_name, item.getName());
        // This compares the adapter's layout position, not the AreaTag itself. With the initial -1
        // no row matches, so all rows start grey. After setSelectedPosition(2), only the third row
        // is orange.
        helper.setBackgroundRes(R.id.tv_area_name, helper.getLayoutPosition() == selectedPosition
                ? R.drawable.border_round_orange
                : R.drawable.border_round_light_grey);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Setting the current position again returns early and skips a full redraw. Any other value,
     * including -1 to clear the choice, is stored and triggers notifyDataSetChanged. There is no
     * bounds check: a position past the end leaves every row grey.
     */
    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
