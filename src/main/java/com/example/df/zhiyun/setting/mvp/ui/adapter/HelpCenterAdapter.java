/*
 * Shows a list of HelpCenterItem entries as rows from item_helpcenter. Each row puts the item's
 * name in tv_name and passes the item's resource id to DrawableUtils as a drawable for that same
 * TextView.
 */
package com.example.df.zhiyun.setting.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.search.mvp.model.entity.HelpCenterItem;
import com.example.df.zhiyun.util.DrawableUtils;

import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterItem, BaseViewHolder> {
    public HelpCenterAdapter(@Nullable List<HelpCenterItem> data) {
        super(R.layout.item_helpcenter,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HelpCenterItem item) {
        TextView tv_name=holder.getView(R.id.tv_name);
        tv_name.setText(item.getName());
        // The item's resource id is the first of the four drawable arguments, and the other three
        // are passed as 0.
        DrawableUtils.setDrawable(tv_name.getContext(),tv_name,item.getResId(),0,0,0);
    }
}
