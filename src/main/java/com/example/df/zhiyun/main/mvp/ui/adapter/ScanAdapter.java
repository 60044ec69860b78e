/*
 * Lists ScanItem entries in the item_scan layout, each showing its name as text and its icon value
 * as a drawable resource id.
 */
package com.example.df.zhiyun.main.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.ScanItem;

import java.util.List;

public class ScanAdapter extends BaseQuickAdapter<ScanItem, BaseViewHolder> {

    public ScanAdapter(@Nullable List<ScanItem> data) {
        super(R.layout.item_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanItem item) {
        helper.setText(R.id.tv_subj_name, item.getName());
        // getIcon must return a valid resource id, because setImageResource loads it directly.
        helper.setImageResource(R.id.iv_scan, item.getIcon());
    }
}
