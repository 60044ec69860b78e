/*
 * Renders each GoodsItem of an order as an item_order row with a type-dependent name and a price
 * prefixed with ¥.
 */
package com.example.df.zhiyun.pay.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.mvp.model.entity.GoodsItem;

import java.util.List;

public class OrderPayAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public OrderPayAdapter(@Nullable List<GoodsItem> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        // Type 7 gets the times-count label, and any other type gets the GB label, so number 5 of
        // type 1 renders as the GB text with 5.
        helper.setText(R.id.tv_name, 7 == item.getType() ? String.format("充值点评次数 %s次", item.getNumber()) : String.format("充值点播流量 %sGB", item.getNumber()));
        helper.setText(R.id.tv_cost, String.format("¥%.2f", item.getPrice()));
    }
}
