/*
 * Shows a list of AreaTag items using the item_area layout, writing each tag's name into the
 * tv_subj_name text view; nothing else about the item is displayed.
 */
package com.example.df.zhiyun.main.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.AreaTag;

import java.util.List;

public class AreaTagAdapter extends BaseQuickAdapter<AreaTag, BaseViewHolder> {

    public AreaTagAdapter(@Nullable List<AreaTag> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaTag item) {
        helper.setText(R.id.tv_subj_name, item.getName());
    }
}
