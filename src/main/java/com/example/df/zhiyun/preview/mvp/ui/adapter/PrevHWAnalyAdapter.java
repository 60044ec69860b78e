/*
 * Renders each sub-question of an analysis list. AnalyDataInitHelper fills the shared fields, and
 * the numbered question body is drawn as HTML. For question types 1 and 10, the option list is
 * rebuilt on every bind. Each option is marked by checking its letter against the correct answer
 * split into characters and against the user's answer split on <br/>: wrong picks turn red and
 * correct options turn green. The showAnalysis flag is handed to AnalyDataInitHelper on each bind.
 */
package com.example.df.zhiyun.preview.mvp.ui.adapter;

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

public class PrevHWAnalyAdapter extends BaseQuickAdapter<Question,BaseViewHolder> {
    /**
     * Created on the first bind that draws options, at the same moment as optionMargin, and reused
     * after that.
     */
    LayoutInflater inflater;
    private boolean showAnalysis = false;

    public PrevHWAnalyAdapter(@Nullable List<Question> data) {
        super(R.layout.item_subquestion_analy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        AnalyDataInitHelper.init(helper,item,showAnalysis);
        // Clicks on tv_buy go to the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.tv_buy);
        // the sub-question itself, numbered
        HtmlTextUtils.setHtmlContent((HtmlTextView) helper.getView(R.id.tv_sub_content), HtmlTextUtils.fillTopicNumber(item.getQuestionNum(), item.getContent()));
        LinearLayout ll = helper.getView(R.id.ll_sel_container);
        if (!(TextUtils.equals(item.getQuestionType(), Integer.toString(1)) || TextUtils.equals(item.getQuestionType(), Integer.toString(10)))) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
            // Clearing first stops a recycled row from stacking options from earlier questions.
            // Freshly inflated option views also carry no colour left over from a previous bind.
            ll.removeAllViews();
            if (item.getOptionList() != null) {
                if (inflater == null) {
                    inflater = LayoutInflater.from(ll.getContext());
                    optionMargin = com.jess.arms.utils.ArmsUtils.dip2px(ll.getContext(),5f);
                }
                List<String> rightAnswers = new ArrayList<>();
                List<String> ownAnswers = new ArrayList<>();

                // user answers are separated by <br/>, correct answers are single-letter options
                if (!TextUtils.isEmpty(item.getUserAnswer())) {
                    ownAnswers = Arrays.asList(item.getUserAnswer().split("<br\\/>"));
                }
                if (!TextUtils.isEmpty(item.getAnswer())) {
                    // split("") breaks the answer into single characters, so "AC" gives [A, C].
                    rightAnswers = Arrays.asList(item.getAnswer().split(""));
                }
                for (QuestionOption op : item.getOptionList()) {
                    View view = inflater.inflate(R.layout.item_error_question_option, ll, false);
                    TextView tv_op_name = view.findViewById(R.id.tv_op_name);
                    tv_op_name.setText(op.getOption());
                    HtmlTextView tv_op_content = view.findViewById(R.id.tv_op_content);
                    View tv_op_div = view.findViewById(R.id.tv_op_div);
                    View ll_op_container = view.findViewById(R.id.ll_op_container);
                    // Example: with answer AC and user answer A<br/>B, A and C are green, B is red
                    // as a wrong pick, and an untouched D keeps the layout's default look.
                    if (!rightAnswers.contains(op.getOption()) && ownAnswers.contains(op.getOption())) {
                        int color = ContextCompat.getColor(helper.itemView.getContext(), R.color.red);
                        tv_op_name.setTextColor(color);
                        int resid = R.drawable.border_round_red;
                        ll_op_container.setBackgroundResource(resid);
                        tv_op_div.setBackgroundColor(color);

                    } else if (rightAnswers.contains(op.getOption())) {
                        int color = ContextCompat.getColor(helper.itemView.getContext(),R.color.green);
                        tv_op_name.setTextColor(color);
                        int resid = R.drawable.border_round_green;
                        ll_op_container.setBackgroundResource(resid);
                        tv_op_div.setBackgroundColor(color);
                    }
                    RichTextHelper.getInstance().setup(tv_op_content);
                    if (op.getOptionContent() != null) {
                        HtmlTextUtils.setHtmlContent(tv_op_content,op.getOptionContent());
                    }
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                    // Here optionMargin holds 5dp in pixels, because it was set when the inflater
                    // was first created.
                    lp.setMargins(0,optionMargin,0,optionMargin);
                    ll.addView(view);
                }

            }

        }
    }
/**
 * The default of 10 is replaced before any use, since the only read comes after the inflater setup
 * that assigns the 5dp value.
 */
int optionMargin = 10;

    /**
     * Read only in convert, so a change shows only on rows bound after the caller refreshes the
     * list.
     */
    public void setShowAnalysis(boolean showAnalysis) {
        this.showAnalysis = showAnalysis;
    }
}
