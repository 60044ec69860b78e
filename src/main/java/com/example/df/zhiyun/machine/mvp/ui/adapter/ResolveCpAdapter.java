/*
 * Renders each sub-question through the shared analysis helper. For choice questions only, it then
 * rebuilds an option list that marks correct options green and the user's wrong picks red. The
 * option container is cleared and refilled on every bind, because holders are recycled and would
 * otherwise keep another question's options. showAnalysis is read on each bind, so a change made
 * through setShowAnalysis reaches only rows bound after it.
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.AnalyDataInitHelper;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResolveCpAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {
    private boolean showAnalysis = false;
    public ResolveCpAdapter(@Nullable List<Question> data) {
        super(R.layout.item_subquestion_analy, data);
    }

    /**
     * The inflater is created lazily, together with margin, on the first bind that reaches the
     * option list; margin's initial 10 is replaced before it is ever applied.
     */
    LayoutInflater inflater;
    int margin = 10;
    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        AnalyDataInitHelper.init(helper, item, showAnalysis);

        helper.setText(R.id.tv_resolve_title, R.string.original_listener_data);

        LinearLayout ll_sel_container = helper.getView(R.id.ll_sel_container);

        // Only type codes "1" and "10" show options; every other type hides the container and
        // returns here.
        if(!TextUtils.equals(item.getQuestionType(), Integer.toString(1)) &&
                !TextUtils.equals(item.getQuestionType(), Integer.toString(10))) {
            ll_sel_container.setVisibility(View.GONE);

            return;
        }

        ll_sel_container.setVisibility(View.VISIBLE);
        ll_sel_container.removeAllViews();

        // When the question has no options, the container is left visible but empty.
        if(item.getOptionList() == null) {
            return;
        }

        if(inflater == null) {
            inflater = LayoutInflater.from(ll_sel_container.getContext());
            margin = com.jess.arms.utils.ArmsUtils.dip2px(ll_sel_container.getContext(), 5);
        }

        List<String> argv = new ArrayList<>();
        List<String> params = new ArrayList<>();

        // The user answer is split on the literal "<br/>", so "A<br/>C" gives the picks A and C;
        // an empty answer leaves the list empty.
        if(!TextUtils.isEmpty(item.getUserAnswer())) {
            params = Arrays.asList(item.getUserAnswer().split("<br\\/>"));
        }

        if(!TextUtils.isEmpty(item.getAnswer())) {
            // Splitting on the empty pattern yields single characters, so an answer key of "AC"
            // makes A and C the correct options.
            argv = Arrays.asList(item.getAnswer().split(""));
        }

        for (QuestionOption option: item.getOptionList()) {
            View view = inflater.inflate(R.layout.item_error_question_option, ll_sel_container, false);

            TextView tv_op_name = view.findViewById(R.id.tv_op_name);
            tv_op_name.setText(option.getOption());

            HtmlTextView tv_op_content = view.findViewById(R.id.tv_op_content);

            View tv_op_div = view.findViewById(R.id.tv_op_div);

            View ll_op_container = view.findViewById(R.id.ll_op_container);

            // red: chosen by the user but not correct; green: part of the correct answer
            int color = 0;
            int res = 0;
            // An option that is both correct and picked takes the green branch, while one that is
            // neither keeps the inflated layout's default look.
            if(!argv.contains(option.getOption()) &&
                    params.contains(option.getOption())) {
                color = ContextCompat.getColor(helper.itemView.getContext(), R.color.red);
                tv_op_name.setTextColor(color);
                res = R.drawable.border_round_red;
                ll_op_container.setBackgroundResource(res);
                tv_op_div.setBackgroundColor(color);
            } else if(argv.contains(option.getOption())) {
                color = ContextCompat.getColor(helper.itemView.getContext(), R.color.green);
                tv_op_name.setTextColor(color);
                res = R.drawable.border_round_green;
                ll_op_container.setBackgroundResource(res);
                tv_op_div.setBackgroundColor(color);
            }

            RichTextHelper.getInstance().setup(tv_op_content);
            if(option.getOptionContent() != null) {
                HtmlTextUtils.setHtmlContent(tv_op_content, option.getOptionContent());
            }

            // Inflating with the LinearLayout as parent, without attaching, yields
            // LinearLayout.LayoutParams, which is why this cast holds; the margin spaces the
            // options vertically.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)view.getLayoutParams();
            params1.setMargins(0, margin, 0, margin);

            ll_sel_container.addView(view);
        }
    }

    public void setShowAnalysis(boolean isShow) {
        this.showAnalysis = isShow;
    }
}
