/*
 * Drives an answer card: a list of section titles and numbered question cells, where each question
 * cell's background and text colour show how much of its possibly nested answer is filled in.
 * collectAnswers flattens an item's Answer tree into a list of leaf strings, and both the cell
 * binding and getUnansweredCount classify a question from that list. A leaf with no values adds
 * one empty string, so a question with no content still counts as a blank slot rather than
 * vanishing. getQuestionCount and getUnansweredCount rescan the whole current data list on each
 * call.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.item.AnswerListItem;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CardAdapter extends BaseMultiItemQuickAdapter<AnswerListItem, BaseViewHolder> {

    //title type
    public final static int TYPE_CARD_TITLE = 1;

    //question type
    public final static int TYPE_CARD_QUESTION = 2;


    /**
     * Registers one layout per view type; an item whose getItemType returns anything else reaches
     * the default branch in convert.
     */
    public CardAdapter(List<AnswerListItem> data) {
        super(data);
        addItemType(TYPE_CARD_TITLE, R.layout.item_card_title);
        addItemType(TYPE_CARD_QUESTION, R.layout.item_card_question);
    }

    /**
     * Counts question cells only, not titles; returns 0 when there is no data.
     */
    public int getQuestionCount() {
        List<AnswerListItem> dataList = getData();
        int count = 0;
        if (dataList != null){
            for (AnswerListItem item : dataList){
                if (item.getItemType() == TYPE_CARD_QUESTION)
                    count++;
            }
        }
        return count;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerListItem item) {
        // The default branch logs and then renders the item the same way as a title.
        switch (helper.getItemViewType()) {
            case TYPE_CARD_TITLE:
                bindAnswerName(helper, item);
                break;
            case TYPE_CARD_QUESTION:
                bindAnswerIndex(helper, item);
                break;
            default:
                Timber.tag("CardAdapter").d("===========default");
                bindAnswerName(helper, item);
                break;
        }
    }

    private void bindAnswerName(BaseViewHolder helper, AnswerListItem item) {
        helper.setText(R.id.tv_answer_name, item.getLabel());
    }

    /**
     * Chooses one of three states from the leaf strings: all non-empty gives full_blue with white
     * text, some non-empty gives half_blue, none gives empty_grey. For example, leaves ["A", ""]
     * set hasAnswer true and isFull false, which gives half_blue.
     */
    private void bindAnswerIndex(BaseViewHolder helper, AnswerListItem item) {
        boolean hasAnswer = false;
        boolean isFull = true;

        List<String> subAnswers = new ArrayList<>();
        collectAnswers(item.getAnswer(), subAnswers);
        int bgId;
        int txtColor;
        Context ctx = helper.itemView.getContext();
        // The list is empty only when the answer is null or the root's sub-answer list is empty;
        // both show the grey empty state.
        if (subAnswers.size() != 0) {
            for (int i = 0; i < subAnswers.size(); i++) {
                if (TextUtils.isEmpty(subAnswers.get(i))) {
                    isFull = false;
                } else {
                    hasAnswer = true;
                }
            }
            if (hasAnswer && isFull) {
                bgId = R.mipmap.full_blue;
                txtColor = ContextCompat.getColor(ctx, R.color.white);
            } else if (hasAnswer && !isFull) {
                bgId = R.mipmap.half_blue;
                txtColor = ContextCompat.getColor(ctx, R.color.text_666);
            } else {
                bgId = R.mipmap.empty_grey;
                txtColor = ContextCompat.getColor(ctx, R.color.text_666);
            }
        } else {
            bgId = R.mipmap.empty_grey;
            txtColor = ContextCompat.getColor(ctx, R.color.text_666);
        }
        helper.setBackgroundRes(R.id.tv_answer_index, bgId)
                .setTextColor(R.id.tv_answer_index, txtColor);
        helper.setText(R.id.tv_answer_index, item.getLabel());

    }

    /**
     * A question counts as unanswered when it has no leaves or every leaf is empty; a partly
     * filled question is not counted, e.g. leaves ["", "B"] count as answered.
     */
    public int getUnansweredCount() {
        List<AnswerListItem> dataList = getData();
        int count = 0;
        if (dataList != null){
            for (AnswerListItem item : dataList){
                if (item.getItemType() == TYPE_CARD_QUESTION) {
                    List<String> subAnswers = new ArrayList<>();
                    collectAnswers(item.getAnswer(), subAnswers);
                    boolean hasAnswer = false;
                    if (subAnswers.size() != 0) {
                        for (int i = 0; i < subAnswers.size(); i++) {
                            if (!TextUtils.isEmpty(subAnswers.get(i))) {
                                hasAnswer = true;
                            }
                        }
                        if (!hasAnswer){
                            count++;
                        }
                    }else {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Depth-first flattening in sub-answer order. A node whose sub-answer list is non-null is
     * treated as a container and its own answer list is ignored, even when that sub-answer list is
     * empty. A node without sub-answers adds all of its values, or a single "" when it has none.
     */
    private void collectAnswers(Answer answer, List<String> subAnswerList) {
        if (answer == null) {
            return;
        }
        List<Answer> subAnswers = answer.getSubAnswer();
        if (subAnswers != null) {
            for (Answer subAnswer : subAnswers) {
                collectAnswers(subAnswer, subAnswerList);
            }
        } else if (answer.getAnswer() != null && answer.getAnswer().size() > 0) {
            subAnswerList.addAll(answer.getAnswer());
        } else {
            subAnswerList.add("");
        }
    }
}
