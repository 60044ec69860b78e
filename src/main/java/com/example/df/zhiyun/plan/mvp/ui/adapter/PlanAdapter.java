/*
 * Shows each Template as an item_plan row with its name and an icon chosen by the item's isFile
 * value.
 */
package com.example.df.zhiyun.plan.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Template;

import java.util.List;

public class PlanAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {
    public PlanAdapter(@Nullable List<Template> data) {
        super(R.layout.item_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Template item) {
        // A getIsFile() value of exactly 1 shows preview_with_icon; any other value, including 0,
        // shows right.
        helper.setText(R.id.tv_name, item.getName())
        .setImageResource(R.id.iv_plan_preview, item.getIsFile() == 1? R.mipmap.preview_with_icon : R.mipmap.right);
    }
}
