/*
 * Lists SubjectBean items in item_area rows, each showing only the bean's connotation in
 * tv_subj_name.
 */
package com.example.df.zhiyun.plan.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.plan.mvp.model.entity.SubjectBean;

import java.util.List;

public class SubjectTagAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {
    public SubjectTagAdapter(@Nullable List<SubjectBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {
        // No other SubjectBean field is displayed, so changing the label means changing only this
        // call.
        helper.setText(R.id.tv_subj_name, item.getConnotation());
    }
}
