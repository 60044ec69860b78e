/*
 * Binds each PayRecord to a row of item_order_list, showing a state icon, the commodity name, the
 * order number, a formatted time and the amount paid. BaseQuickAdapter calls convert once for each
 * row it binds.
 */
package com.example.df.zhiyun.pay.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<PayRecord, BaseViewHolder> {
    public OrderListAdapter(@Nullable List<PayRecord> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRecord item) {
        // Only state 1 shows the success icon, and every other state value shows the fail icon.
        helper.setImageResource(R.id.iv_state, item.getState() == 1 ? R.mipmap.ic_charge_ok : R.mipmap.ic_charge_fail);
        helper.setText(R.id.tv_goods_name, item.getCommodityName());
        helper.setText(R.id.tv_goods_no, String.format("订单编号: %s", item.getNumber()));
        helper.setText(R.id.tv_goods_time, TimeUtils.formatOrderTime(item.getExamTime()));
        // %.2f rounds to two decimals, so 12.5 shows as 12.50, and no currency sign is added. The
        // separator follows the device's default locale.
        helper.setText(R.id.tv_goods_price, String.format("%.2f", item.getActualAmount()));
    }
}
