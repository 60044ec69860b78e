/*
 * Renders a question's answer options, styling the option whose key equals correctOption green and
 * the one equal to wrongOption red. setAnswers stores the two keys that convert compares against
 * each option's key. The keys are read only while a row binds, so they must be set before binding,
 * or the list refreshed afterwards, for the colours to appear.
 */
package com.example.df.zhiyun.eq.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.util.HtmlTextUtils;

import java.util.List;

public class EQD_selAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {
    private String correctOption;
    private String wrongOption;

    public EQD_selAdapter(@Nullable List<QuestionOption> data) {
        super(R.layout.item_error_question_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionOption item) {
        // Green wins: if both keys equal the same option, only the first branch runs.
        // TextUtils.equals treats two nulls as equal, so before setAnswers an option with a null
        // key matches correctOption.
        if (TextUtils.equals(item.getOption(), correctOption)) {
            int green = ContextCompat.getColor(helper.itemView.getContext(), R.color.green);
            helper.setTextColor(R.id.tv_op_name, green).setBackgroundRes(R.id.ll_op_container, R.drawable.border_round_green)
                    .setBackgroundColor(R.id.tv_op_div, green);
        } else if (TextUtils.equals(item.getOption(), wrongOption)) {
            int red = ContextCompat.getColor(helper.itemView.getContext(), R.color.colorPrimary);
            helper.setTextColor(R.id.tv_op_name, red).setBackgroundRes(R.id.ll_op_container, R.drawable.border_round_red)
                    .setBackgroundColor(R.id.tv_op_div, red);
        }
        // Label and HTML content are set for every option whichever styling branch ran.
        helper.setText(R.id.tv_op_name, item.getOption());
        HtmlTextUtils.setHtmlContent(helper.getView(R.id.tv_op_content), item.getOptionContent());
    }

    public void setAnswers(String correctOption, String wrongOption) {
        this.correctOption = correctOption;
        this.wrongOption = wrongOption;
    }
}
