/*
 * Binds each PaperGroup to an item_title row by writing only its name into tv_name; the list
 * passed in, which may be null, becomes the adapter's data.
 */
package com.example.df.zhiyun.book.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.PaperGroup;

import java.util.List;

public class GroupSelAdapter extends BaseQuickAdapter<PaperGroup, BaseViewHolder> {
    public GroupSelAdapter(@Nullable List<PaperGroup> data) {
        super(R.layout.item_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperGroup item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
