/*
 * Shows a question's options as a single-choice list and keeps the choice in an Answer whose list
 * holds one entry: the chosen option's name, or an empty string when nothing is chosen.
 * selectOption writes that entry and then redraws only the newly and previously chosen rows with a
 * "sel" payload. The payload branch of onBindViewHolder handles that payload by recoloring the row
 * without re-rendering its HTML. selectedPosition caches the row matching the entry, and setAnswer
 * and setNewData each recompute or clear it.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.support.annotation.NonNull;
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
import java.util.List;

public class HWselAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {

    /**
     * Row whose option name matches the answer's entry, or -1 when none does.
     */
    private int selectedPosition = -1;
    private Answer answer = new Answer();
    public HWselAdapter(@Nullable List<QuestionOption> data) {
        super(R.layout.item_error_question_option, data);
    }

    private void resetAnswer(){
        // Replaces the answer object itself, so a passed-in answer with a null or empty list is
        // dropped in favor of a fresh one holding a single empty entry.
        answer = new Answer();
        List<String> myAnswer = new ArrayList<>();
        answer.setAnswer(myAnswer);
        myAnswer.add("");
        selectedPosition = -1;
    }

    private int findSelectedPosition(){
        // Returns -1 for a missing list, an empty list or a blank entry; otherwise the first row
        // whose name equals the entry, or -1 when no row matches.
        if (answer.getAnswer() == null || answer.getAnswer().size() == 0 ||
                TextUtils.isEmpty(answer.getAnswer().get(0))) return -1;
        int index = -1;
        for(int i = 0; i < getData().size(); i++){
            if (TextUtils.equals(answer.getAnswer().get(0), getData().get(i).getOption())){
                index = i;
                break;
            }
        }

        return index;
    }
    public void selectOption(int position) {
        // Picking the row already chosen does nothing, not even a redraw.
        if (position == selectedPosition) return;

        answer.getAnswer().set(0, getData().get(position).getOption());

        // Recomputed from the stored name rather than taken from position, so with duplicate names
        // the first matching row is the one marked. For example, with row 1 chosen, picking row 3
        // with a unique name sets the entry to row 3's name, redraws rows 3 and 1, and sets
        // selectedPosition to 3.
        int notifyPosition = findSelectedPosition();
        //notify new selected item
        notifyItemChanged(notifyPosition, "sel");
        //notify old selected item
        if (selectedPosition != -1)
            notifyItemChanged(selectedPosition, "sel");
        selectedPosition = notifyPosition;
    }
    @Override
    protected void convert(BaseViewHolder helper, QuestionOption item) {

        final int textColor;
        final int backgroundResid;
        // Slot 0 must exist, which resetAnswer and setAnswer ensure; TextUtils.equals is null-safe
        // and counts two nulls as equal.
        if (TextUtils.equals(answer.getAnswer().get(0), item.getOption())){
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
        if (this.answer.getAnswer() == null || this.answer.getAnswer().size() == 0) {
            resetAnswer();
        }

        selectedPosition = findSelectedPosition();
        notifyDataSetChanged();
    }

    public Answer getAnswer(){
        return answer;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // Without payloads the row is fully bound through convert. With payloads only the first is
        // checked, it must be a String, and any value other than "sel" leaves the row unchanged.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            if (TextUtils.equals((String)payloads.get(0), "sel")) {
                QuestionOption entity = getData().get(position);
                final int textColor;
                final int backgroundResid;
                if (TextUtils.equals(answer.getAnswer().get(0), entity.getOption())) {
                    textColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.orange);
                    backgroundResid = R.drawable.border_round_orange;
                }else {
                    textColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.text_666);
                    backgroundResid = R.drawable.border_round_grey;
                }
                holder.setTextColor(R.id.tv_op_name, textColor)
                        .setBackgroundRes(R.id.ll_op_container, backgroundResid)
                        .setBackgroundColor(R.id.tv_op_div, textColor)
                ;
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<QuestionOption> data) {
        super.setNewData(data);
        resetAnswer();
    }
}
