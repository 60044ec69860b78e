/*
 * Binds each PayRecord to an item_pay_record row with the commodity name, order number, a
 * record-style time string and the amount paid. Unlike the order list rows, it shows no state
 * icon.
 */
package com.example.df.zhiyun.pay.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.pay.mvp.model.entity.PayRecord;
import com.example.df.zhiyun.util.TimeUtils;

import java.util.List;

public class PayRecordAdapter extends BaseQuickAdapter<PayRecord, BaseViewHolder> {
    public PayRecordAdapter(@Nullable List<PayRecord> data) {
        super(R.layout.item_pay_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRecord item) {
        helper.setText(R.id.tv_goods_name, item.getCommodityName());
        helper.setText(R.id.tv_goods_no, String.format("订单编号: %s", item.getNumber()));
        helper.setText(R.id.tv_goods_time,  TimeUtils.formatRecordTime(item.getExamTime()));
        // The ¥ sign follows the amount, so 8.5 renders as 8.50¥.
        helper.setText(R.id.tv_goods_price, String.format("%.2f¥", item.getActualAmount()));
    }
}
