/*
 * Shows the choice options of one question, each styled as right, wrong or neutral. A caller
 * passes the question to fillSelOptions for a single answer or to fillMultOptions for several.
 * Both build PreSelOption rows from the option list and tag each one by comparing it with the
 * answer (stripped of <p> tags) and with the user's answer. They then replace the adapter data,
 * and convert styles each row from its tag.
 */
package com.example.df.zhiyun.preview.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.PreSelOption;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrevHWselAdapter extends BaseQuickAdapter<PreSelOption,BaseViewHolder> {
    public PrevHWselAdapter(@Nullable List<PreSelOption> data) {
        super(R.layout.item_error_question_option, data);
    }

    /**
     * Strips paragraph tags, so "<p>B</p>" becomes "B"; a null answer stays null.
     */
    private String getCleanAnswer(Question question) {
        return (question.getAnswer() == null ? null : question.getAnswer().replace("<p>", "").replace("</p>", ""));
    }
    @Override
    protected void convert(BaseViewHolder helper, PreSelOption item) {
        int colorRes;
        int loc;
        // Options with neither a right nor an error tag get the grey border and the text_666
        // colour.
        if (item.getType() == PreSelOption.TYPE_RIGHT) {
            loc = R.drawable.border_round_green;
            colorRes = R.color.green;
        } else if (item.getType() == PreSelOption.TYPE_ERROR) {
            loc = R.drawable.border_round_red;
            colorRes = R.color.red;
        } else {
            loc = R.drawable.border_round_grey;
            colorRes = R.color.text_666;
        }
        int textColor  = ContextCompat.getColor(helper.itemView.getContext(), colorRes);
        helper.setTextColor(R.id.tv_op_name,textColor)
                .setBackgroundRes(R.id.ll_op_container, loc).setBackgroundColor(R.id.tv_op_div,textColor);
        helper.setText(R.id.tv_op_name,item.getOption());
        HtmlTextView htmlTextView = helper.getView(R.id.tv_op_content);
        RichTextHelper.getInstance().setup(htmlTextView);
        if (item.getOptionContent() != null) {
            HtmlTextUtils.setHtmlContent(htmlTextView,item.getOptionContent());
        } else {
            // Setting an empty string stops a recycled view from showing the previous option's
            // content.
            HtmlTextUtils.setHtmlContent(htmlTextView,"");
        }
    }

    public void fillSelOptions(Question question) {
       // With no option list, the current data is left unchanged.
       if (question.getOptionList() != null) {
       List<PreSelOption> _dts = new ArrayList<>();
       for (QuestionOption o : question.getOptionList()) {
           PreSelOption op = new PreSelOption();
           op.setOption(o.getOption());
           op.setOptionContent(o.getOptionContent());
           // This is a whole-string match: answer <p>B</p> marks only option B right.
           if (!TextUtils.isEmpty(getCleanAnswer(question)) && TextUtils.equals(getCleanAnswer(question),o.getOption())) {
               op.setType(PreSelOption.TYPE_RIGHT);
           }
           // An option is marked wrong only when it is the user's pick and that pick differs from
           // the cleaned answer. With answer B and user answer C, C turns red; with user answer B,
           // nothing turns red.
           if (!TextUtils.isEmpty(question.getUserAnswer()) && !TextUtils.equals(question.getUserAnswer(),getCleanAnswer(question)) && TextUtils.equals(question.getUserAnswer(),o.getOption())) {
               op.setType(PreSelOption.TYPE_ERROR);
           }
           _dts.add(op);
       }
       setNewData(_dts);
       }

    }

    public void fillMultOptions(Question question) {
        if (question.getOptionList() != null) {
            List<PreSelOption> _dts = new ArrayList<>();
            List<String> ra = new ArrayList<>();
            List<String> oa = new ArrayList<>();
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                // The user's picks are separated by <br/>, while the correct answer is a run of
                // letters split into single characters, so <p>AC</p> gives [A, C].
                oa = Arrays.asList(question.getUserAnswer().split("<br\\/>"));
            }
            if (!TextUtils.isEmpty(getCleanAnswer(question))) {
                ra = Arrays.asList(getCleanAnswer(question).split(""));
            }
            for (QuestionOption o : question.getOptionList()) {
                PreSelOption op = new PreSelOption();
                op.setOption(o.getOption());
                op.setOptionContent(o.getOptionContent());
                if (ra.contains(o.getOption())) {
                    op.setType(PreSelOption.TYPE_RIGHT);
                }
                // Picks outside the correct set turn red; correct options are green whether or not
                // they were picked.
                if (!ra.contains(o.getOption()) && oa.contains(o.getOption())) {
                    op.setType(PreSelOption.TYPE_ERROR);
                }
                _dts.add(op);
            }
            setNewData(_dts);
        }
    }
}
