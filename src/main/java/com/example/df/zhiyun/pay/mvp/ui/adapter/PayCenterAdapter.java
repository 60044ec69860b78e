/*
 * Shows GoodsItem tiles in item_goods and tracks at most one selected tile by position. selectAt
 * changes the selection and triggers a full rebind, in which convert marks the selected tile's
 * background and crown icon. getSelectedItem returns that tile's item, or null when nothing is
 * selected.
 */
package com.example.df.zhiyun.pay.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;

import java.util.List;

public class PayCenterAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
    /**
     * -1 means nothing is selected, and any other value indexes into getData().
     */
    private int selectedPosition = -1;
    private long lastClickTime;

    public PayCenterAdapter(@Nullable List<GoodsItem> data) {
        super(R.layout.item_goods, data);
    }

    public GoodsItem getSelectedItem() {
        if (selectedPosition != -1) {
            return getData().get(selectedPosition);
        } else return null;
    }

    // A second tap on the selected item within 500 ms clears the selection
    public void selectAt(int position) {
        if (selectedPosition == position) {
            long timeMillis = System.currentTimeMillis();
            // Taps on the selected position more than 500 ms apart keep it selected but still
            // refresh lastClickTime, so only two quick taps deselect it.
            if ((timeMillis - lastClickTime) < 500) {
                selectedPosition = -1;
                notifyDataSetChanged();
            }
            lastClickTime = timeMillis;
        } else {
            selectedPosition = position;
            lastClickTime = System.currentTimeMillis();
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        helper.setVisible(R.id.iv_promotion, item.getRecommend() == 1);
        helper.setText(R.id.tv_item_count, item.getType() == 7 ? String.format("%s次", item.getNumber()) : String.format("%sGB", item.getNumber()));

        // Whole prices print without decimals, so 30.0 gives "30" while 29.9 gives "29.90". A
        // fraction under 0.001 counts as whole, so 30.0001 also gives "30".
        String price = (item.getPrice() - Math.floor(item.getPrice())) < 0.001 ?
                String.format("%.0f", item.getPrice()) : String.format("%.2f", item.getPrice());

        helper.setText(R.id.tv_price, price);
        helper.getView(R.id.v_bg).setSelected(selectedPosition == helper.getAdapterPosition());
        helper.setImageResource(R.id.iv_crown, selectedPosition == helper.getAdapterPosition() ? R.mipmap.ic_crow : R.mipmap.ic_crow_in);
    }
}
