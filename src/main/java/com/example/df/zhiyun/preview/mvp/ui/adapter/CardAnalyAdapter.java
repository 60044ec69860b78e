/*
 * Binds each Answer to a circle that shows its question number and is coloured by whether that
 * answer was right.
 */
package com.example.df.zhiyun.preview.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;

import java.util.List;

public class CardAnalyAdapter extends BaseQuickAdapter<Answer, BaseViewHolder> {
    public CardAnalyAdapter(@Nullable List<Answer> data) {
        super(R.layout.item_excer_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Answer item) {
        TextView tv = helper.getView(R.id.tv_answer_index);
        tv.setText(item.getQuestionNum());
        // isRight is compared as text: "true" gives green, "false" gives orange, and anything
        // else, including null, gives grey, since TextUtils.equals accepts null.
        tv.setBackgroundResource(
                TextUtils.equals("true", item.getIsRight()) ? R.drawable.shape_circle_green
                        : (
                        TextUtils.equals("false", item.getIsRight()) ? R.drawable.shape_circle_orange : R.drawable.shape_circle_grey
                )
        );
    }
}
