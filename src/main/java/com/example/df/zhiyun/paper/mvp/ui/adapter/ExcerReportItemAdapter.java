/*
 * Shows each report entry as a circle labelled with its sort value, green when isRight is the
 * string "true", orange when it is "false", and grey otherwise.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.ExcerReportItem;

import java.util.List;

public class ExcerReportItemAdapter extends BaseQuickAdapter<ExcerReportItem,BaseViewHolder>{
    public ExcerReportItemAdapter(@Nullable List<ExcerReportItem> data) {
        super(R.layout.item_excer_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerReportItem item) {
        TextView view  =  helper.getView(R.id.tv_answer_index);
        view.setText(item.getSort());
        int backgB = R.drawable.shape_circle_grey;
        // TextUtils.equals accepts null, so a missing isRight value falls through and keeps the
        // grey circle.
        if(TextUtils.equals("true",item.getIsRight()))
            backgB = R.drawable.shape_circle_green;
        else if(TextUtils.equals("false",item.getIsRight()))
            backgB = R.drawable.shape_circle_orange;
        view.setBackgroundResource(backgB);
    }
}
