/*
 * Shows a question's options as a list where any number can be picked, and turns the picks into an
 * Answer. The set of picked option names is the shared state: toggleOption changes it and redraws
 * one row, convert reads it to color each row, setAnswer adds a stored answer's names to it, and
 * getAnswer copies it back into the answer's list. setNewData gives the answer a fresh empty list,
 * and a later call to setAnswer brings earlier picks back.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;
import com.example.df.zhiyun.util.RichTextHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HWmultAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {
    /**
     * Names of the picked options, keyed by name rather than by row, so the same name on two rows
     * counts as one pick and both rows show as picked.
     */
    private Set<String> selectedOptions = new HashSet<>();
    private Answer answer = new Answer();
    public HWmultAdapter(@Nullable List<QuestionOption> data) {
        super(R.layout.item_error_question_option, data);
    }

    private void resetAnswer(){
        List<String> myAnswer = new ArrayList<>();
        answer.setAnswer(myAnswer);
    }
    public void toggleOption(int position) {
        String strOpName = getData().get(position).getOption();
        // An option with an empty name can never be picked, and convert also treats it as not
        // picked.
        if (TextUtils.isEmpty(strOpName)) return;
        if (selectedOptions.contains(strOpName)) {
            selectedOptions.remove(strOpName);

        } else {
            selectedOptions.add(strOpName);
        }
        notifyItemChanged(position);
    }
    @Override
    protected void convert(BaseViewHolder helper, QuestionOption item) {
        String opName = item.getOption();
        final int textColor;
        final int backgroundResid;
        // Picked rows get orange text, divider and border; all other rows get grey.
        if (!TextUtils.isEmpty(opName) && selectedOptions.contains(opName)){
            textColor = ContextCompat.getColor(helper.itemView.getContext(), R.color.orange);
            backgroundResid = R.drawable.border_round_orange;
        }else{
            textColor = ContextCompat.getColor(helper.itemView.getContext(), R.color.text_666);
            backgroundResid = R.drawable.border_round_grey;
        }
        helper.setTextColor(R.id.tv_op_name, textColor)
                .setBackgroundRes(R.id.ll_op_container, backgroundResid)
                .setBackgroundColor(R.id.tv_op_div, textColor)
        ;

        helper.setText(R.id.tv_op_name, item.getOption());
        HtmlTextView htmlTextView = (HtmlTextView) helper.getView(R.id.tv_op_content);
        RichTextHelper.getInstance().applyTo(htmlTextView);
        if (item.getOptionContent() != null){
            HtmlTextUtils.setHtmlContent(htmlTextView, item.getOptionContent());
        } else {
            HtmlTextUtils.setHtmlContent(htmlTextView, "");
        }
    }

    public void setAnswer(Answer answer){
        this.answer = answer;
        if (this.answer.getAnswer() == null) {
            resetAnswer();
        }else{
            for(String strOp : this.answer.getAnswer()){
                selectedOptions.add(strOp);
            }
        }
        notifyDataSetChanged();
    }

    public Answer getAnswer(){
        answer.getAnswer();
        // Clears and refills the held answer's own list, so the returned object is the one kept
        // here, and the list must be non-null, which resetAnswer ensures. Names come out in the
        // set's iteration order, not row order: picks C then A may come back as A, C or as C, A.
        answer.getAnswer().clear();
        for (String strOp : selectedOptions){
            answer.getAnswer().add(strOp);
        }

        return answer;
    }

    @Override
    public void setNewData(@Nullable List<QuestionOption> data) {
        super.setNewData(data);
        resetAnswer();
    }
}
